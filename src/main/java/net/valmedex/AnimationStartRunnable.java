/*
 * Wraps the scan screen's entrance animation in a Runnable so that it can be posted and run later.
 */
package net.valmedex;

import scan.ui.ScanActivity;

public class AnimationStartRunnable implements Runnable {

    final ScanActivity activity;

    public AnimationStartRunnable(final ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ScanActivity.animateIn(activity);
    }

}
