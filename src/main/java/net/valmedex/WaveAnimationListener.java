/*
 * Bridges the wave view's finish callback to the next animation step: once the wave's rise ends,
 * the ValueAnimator given at construction, held together with its screen, is started.
 */
package net.valmedex;

import android.animation.ValueAnimator;

import app.clean.ui.CleanActivity;

public class WaveAnimationListener implements AnimationCallback {
    final CleanActivity activity;
    final ValueAnimator animator;

    public WaveAnimationListener(CleanActivity activity, ValueAnimator animator) {
        this.activity = activity;
        this.animator = animator;
    }

    /** Called by the wave view once its wave has risen: starts the given animator. */
    @Override
    public void onStart() {
        animator.start();
    }

    /** Nothing to set up again: the animator starts from its own start values. */
    @Override
    public void onReset() {
    }
}
