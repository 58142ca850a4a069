/*
 * When its animation ends, saves the current time in milliseconds as the last scan time in
 * preferences, then asks the scan screen to show the timestamp. The time is saved before it is
 * shown.
 */
package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import scan.ui.ScanActivity;

public class TimestampAnimatorListener extends AnimatorListenerAdapter {

    final ScanActivity activity;

    public TimestampAnimatorListener(final ScanActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        PrefsStore.putLong(StringConstants.lastScanTime, System.currentTimeMillis());
        ScanActivity.showTimestamp(activity);
    }

}
