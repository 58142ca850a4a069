/*
 * When its animation ends, resets the scan screen's views and then plays the entrance animation,
 * so the views animate in from their reset state.
 */
package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import scan.ui.ScanActivity;

public class ResetAnimatorListener extends AnimatorListenerAdapter {

    final ScanActivity activity;

    public ResetAnimatorListener(final ScanActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        ScanActivity.resetViews(activity);
        ScanActivity.animateIn(activity);
    }

}
