/*
 * On click, starts the sequence. It shows the countdown in one of two units, zeroes the count
 * value and scrolls toward the first selected row. It then fades the highlight color and starts an
 * endlessly repeating bounce animator on the character. Finally it either posts message 2 to the
 * handler or calls finishSequence at once. ColorUpdateListener, PositionUpdateListener and
 * HideOnEndListener reach the activity through this listener's activity field.
 */
package net.valmedex;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import launcher.ui.LauncherActivity;

public class StartCountdownClickListener implements View.OnClickListener {
    final LauncherActivity activity;

    public StartCountdownClickListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onClick(View v) {
        int countdown = LauncherActivity.getCountdown(activity);
        // Above 1000, the larger unit shows getTimerValue divided by 1000f through the activity's
        // formatter, so 2500 becomes 2.5 before formatting. Otherwise the countdown itself is
        // shown.
        if (countdown > 1000) {
            LauncherActivity.getLabelView(activity).setText(StringConstants.gigabytesUnit);
            LauncherActivity.getCountValueView(activity).setText(activity.formatter.format(LauncherActivity.getTimerValue(activity) / 1000f));
        } else {
            LauncherActivity.getLabelView(activity).setText(StringConstants.megabytesUnit);
            // Concatenating with an empty string passes text to setText, so the int is not read as
            // a resource id.
            LauncherActivity.getCountValueView(activity).setText("" + countdown);
        }
        LauncherActivity.setCountValue(activity, 0);
        int firstVisible = LauncherActivity.getLayoutManager(activity).findFirstVisibleItemPosition();
        int lastVisible = LauncherActivity.getLayoutManager(activity).findLastVisibleItemPosition();
        // The stored count is one less than the number of visible rows, so rows 3 to 9 give 6.
        // When nothing is laid out, both positions are -1 and the count is 0.
        LauncherActivity.setVisibleCount(activity, lastVisible - firstVisible);
        boolean selectedFound = false;
        // scroll to the first selected item at or after the first visible one, which is -1 while no
        // row is laid out
        for (int row = Math.max(firstVisible, 0); row < LauncherActivity.getSelectionList(activity).size(); row++) {
            if (LauncherActivity.getSelectionList(activity).get(row)) {
                // If a page beyond row still fits in the list, it scrolls so that a page ending at row
                // plus count minus 1 is shown. Otherwise it scrolls to the last row.
                if (LauncherActivity.getVisibleCount(activity) + row < LauncherActivity.getSelectionList(activity).size()) {
                    LauncherActivity.getRecyclerView(activity).scrollToPosition(row + LauncherActivity.getVisibleCount(activity) - 1);
                } else {
                    LauncherActivity.getRecyclerView(activity).scrollToPosition(LauncherActivity.getSelectionList(activity).size() - 1);
                }
                // Rebinding runs onBindViewHolder again for the visible rows, which reapplies
                // their icons and slide-in positions.
                LauncherActivity.getItemAdapter(activity).notifyDataSetChanged();
                // selectedFound records that a selected row was found. Later it picks message 2 over
                // finishSequence.
                selectedFound = true;
                break;
            }
        }
        LauncherActivity.setCountdownRunning(activity, true);
        LauncherActivity.setSelectionActive(activity, true);
        try {
            // If any ValueAnimator call in this block throws NoSuchMethodError, the catch sets the
            // end color directly, with no fade.
            ValueAnimator valueAnimator = new ValueAnimator();
            valueAnimator.setIntValues(Color.parseColor(StringConstants.boostStartColor), Color.parseColor(StringConstants.endColor));
            valueAnimator.setEvaluator(new ArgbEvaluator());
            valueAnimator.setDuration(2000);
            valueAnimator.addUpdateListener(new ColorUpdateListener(this));
            valueAnimator.start();
        } catch (NoSuchMethodError error) {
            LauncherActivity.getHighlightDrawable(activity).setColor(Color.parseColor(StringConstants.endColor));
        }
        // The values alternate between 12 dp and 16 dp for 17 pairs and then end on 15 dp, 35
        // values in all. Over 5000 ms, each of the 34 steps lasts about 147 ms.
        int startY = DimensionUtils.dpToPx(12.0F);
        int posY1 = DimensionUtils.dpToPx(16.0F);
        int posY2 = DimensionUtils.dpToPx(15.0F);
        ValueAnimator bounceAnimator = ValueAnimator.ofInt(
                startY,
                posY1,
                startY,
                posY1,
                startY,
                posY1,
                startY,
                posY1,
                startY,
                posY1,
                startY,
                posY1,
                startY,
                posY1,
                startY,
                posY1,
                startY,
                posY1,
                startY, posY1,
            startY, posY1, startY, posY1, startY, posY1, startY, posY1, startY, posY1, startY, posY1, startY, posY1, posY2);
        LauncherActivity.setBounceAnimator(activity, bounceAnimator);
        LauncherActivity.getBounceAnimator(activity).setDuration(5000);
        // The repeat is infinite. HideOnEndListener therefore runs only when the animator is ended
        // or cancelled explicitly.
        LauncherActivity.getBounceAnimator(activity).setRepeatCount(ValueAnimator.INFINITE);
        // RESTART jumps back to the first value, 12 dp, at the start of each cycle instead of
        // playing in reverse from 15 dp.
        LauncherActivity.getBounceAnimator(activity).setRepeatMode(ValueAnimator.RESTART);
        LauncherActivity.getBounceAnimator(activity).addUpdateListener(new PositionUpdateListener(this));
        LauncherActivity.getBounceAnimator(activity).addListener(new HideOnEndListener(this));
        LauncherActivity.prepareAnimators(activity);
        LauncherActivity.getBounceAnimator(activity).start();
        // Message 2 is the code that UpdateHandler routes to onFinishStep.
        if (selectedFound) {
            LauncherActivity.getHandler(activity).sendEmptyMessage(2);
        } else {
            LauncherActivity.finishSequence(activity);
        }
    }
}
