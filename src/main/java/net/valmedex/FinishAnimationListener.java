/*
 * Passes the end of its animation to LauncherActivity.onFinishAnimationEnd. The start override
 * only calls the adapter's empty base method, so a start has no effect.
 */
package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import launcher.ui.LauncherActivity;

public class FinishAnimationListener extends AnimatorListenerAdapter {
    final LauncherActivity activity;

    public FinishAnimationListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        LauncherActivity.onFinishAnimationEnd(activity);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
    }
}
