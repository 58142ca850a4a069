/*
 * Chains two animations on the scan screen. When the first ends, the result view becomes visible
 * and the stored animator starts.
 */
package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import scan.ui.ScanActivity;

public class ShowViewAnimatorListener extends AnimatorListenerAdapter {

    final ScanActivity activity;
    final ObjectAnimator animator;

    public ShowViewAnimatorListener(final ScanActivity activity, final ObjectAnimator animator) {
        super();
        this.activity = activity;
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        ScanActivity.getResultView(activity).setVisibility(View.VISIBLE);
        // With no second animator, only the view is shown.
        if (animator != null) {
            animator.start();
        }
    }

}
