/*
 * Animation callback for the scan screen. onStart runs the stored animator. When both the
 * countdown and status views exist, onReset sets the 30-second label and status text and starts a
 * new 30-second timer that ticks once a second. It cancels the earlier timer first, so only one
 * countdown writes to the label.
 */
package net.valmedex;

import android.animation.ValueAnimator;

import com.velsarex.tidy.app.R;

import scan.ui.ScanActivity;

public class CountdownStartCallback implements AnimationCallback {

    final ScanActivity activity;
    final ValueAnimator animator;
    // The running countdown; a reset cancels it before the next one starts.
    private CountdownTimer timer;

    public CountdownStartCallback(final ScanActivity activity, final ValueAnimator animator) {
        this.activity = activity;
        this.animator = animator;
    }

    @Override
    public void onReset() {
        if ((ScanActivity.getCountdownText(activity) != null) && (ScanActivity.getStatusText(activity) != null)) {
            ScanActivity.getCountdownText(activity).setText("30s");
            ScanActivity.getStatusText(activity).setText(activity.getString(R.string.hn));
            if (timer != null) {
                timer.cancel();
            }
            // 30000 ms in total with a tick every 1000 ms, which matches the 30s label set above.
            timer = new CountdownTimer(activity, 30000, 1000);
            timer.start();
        }
    }

    @Override
    public void onStart() {
        animator.start();
    }

}
