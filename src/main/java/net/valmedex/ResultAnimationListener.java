/*
 * At animation start it fills the status, hint and title texts. At the end it hands off to
 * onSequenceDone, and repeats are ignored.
 */
package net.valmedex;

import android.view.animation.Animation;

import launcher.ui.LauncherActivity;

public class ResultAnimationListener implements Animation.AnimationListener {
    final LauncherActivity activity;

    public ResultAnimationListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        LauncherActivity.onSequenceDone(activity);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Adding an empty string turns the number into text. setText then shows it instead of
        // treating an int as a resource id.
        LauncherActivity.getStatusText(activity).setText(LauncherActivity.getTimerValue(activity) + "");
        LauncherActivity.getHintText(activity).setText(StringConstants.megabytesUnit);
        LauncherActivity.getTitleText(activity).setText(StringConstants.boostCompleteTitle);
    }
}
