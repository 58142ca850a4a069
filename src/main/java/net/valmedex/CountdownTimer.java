/*
 * Counts down on the scan screen, writing the whole seconds left into the countdown view on each
 * tick; when time runs out it hides the countdown and shows a status message.
 */
package net.valmedex;

import android.os.CountDownTimer;
import android.view.View;

import com.velsarex.tidy.app.R;

import scan.ui.ScanActivity;

public class CountdownTimer extends CountDownTimer {

    final ScanActivity activity;

    public CountdownTimer(final ScanActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long ms) {
        // Integer division truncates, so 29999 ms shows as 29s and 999 ms shows as 0s.
        ScanActivity.getCountdownText(activity).setText((ms / 1000) + "s");
    }

    @Override
    public void onFinish() {
        ScanActivity.getCountdownText(activity).setVisibility(View.GONE);
        ScanActivity.getStatusText(activity).setVisibility(View.VISIBLE);
        ScanActivity.getStatusText(activity).setText(activity.getString(R.string.bz));
    }
}
