/*
 * When the animation it is attached to ends, hands control back to the scan screen so that it can
 * complete its reveal step.
 */
package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import scan.ui.ScanActivity;

public class RevealEndListener extends AnimatorListenerAdapter {

    final ScanActivity activity;

    public RevealEndListener(final ScanActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        ScanActivity.finishReveal(activity);
    }

}
