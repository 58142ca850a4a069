/*
 * When an animation ends, swaps the junk-scan screen's panels: the progress layout becomes GONE
 * and the result layout VISIBLE.
 */
package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.JunkScanActivity;

/**
 * At the end of the junk-scan popup's animation, hides the progress panel and shows the result.
 */
public class HideOnEndAnimatorListener extends AnimatorListenerAdapter {

    final JunkScanActivity activity;

    public HideOnEndAnimatorListener(JunkScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // GONE rather than INVISIBLE, so the progress panel also gives up its space in the layout.
        JunkScanActivity.getProgressLayout(activity).setVisibility(View.GONE);
        JunkScanActivity.getResultLayout(activity).setVisibility(View.VISIBLE);
    }
}
