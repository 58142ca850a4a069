/*
 * When the animation it is attached to ends, hands control back to the scan screen so that it can
 * complete its collapse step.
 */
package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import scan.ui.ScanActivity;

public class CollapseEndListener extends AnimatorListenerAdapter {

    final ScanActivity activity;

    public CollapseEndListener(final ScanActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The adapter's own callback runs first, and the scan screen's step runs after it.
        super.onAnimationEnd(animation);
        ScanActivity.finishCollapse(activity);
    }

}
