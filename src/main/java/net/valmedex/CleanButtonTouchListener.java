/*
 * Touch listener that gives the clean button pressed feedback by changing its alpha.
 */
package net.valmedex;

import android.view.MotionEvent;
import android.view.View;

import app.clean.ui.CleanActivity;

public class CleanButtonTouchListener implements View.OnTouchListener {
    final CleanActivity activity;

    public CleanButtonTouchListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Dims the clean button while pressed; the tap still goes on to its click listener.
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            CleanActivity.getCleanButton(activity).setAlpha(0.6f);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            CleanActivity.getCleanButton(activity).setAlpha(1f);
        }
        // Returning false leaves the event unconsumed, so the button's own press and click
        // handling still runs.
        return false;
    }
}
