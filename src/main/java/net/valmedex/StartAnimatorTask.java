/*
 * An AnimationCallback that starts the animator it was built with when onStart is called. onReset
 * does nothing, so the animator is neither stopped nor rewound.
 */
package net.valmedex;

import android.animation.ValueAnimator;

import launcher.ui.LauncherActivity;

public class StartAnimatorTask implements AnimationCallback {
    final LauncherActivity activity;
    final ValueAnimator animator;

    public StartAnimatorTask(LauncherActivity activity, ValueAnimator animator) {
        this.activity = activity;
        this.animator = animator;
    }

    @Override
    public void onStart() {
        animator.start();
    }

    @Override
    public void onReset() {
    }
}
