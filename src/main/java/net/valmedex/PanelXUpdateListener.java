/*
 * On each frame, sets the panel's x to the animator's current value. The Integer cast needs an
 * int-valued animator, or it throws ClassCastException.
 */
package net.valmedex;

import android.animation.ValueAnimator;

import launcher.ui.LauncherActivity;

public class PanelXUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final LauncherActivity activity;

    public PanelXUpdateListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        LauncherActivity.getPanelView(activity).setX((Integer) animator.getAnimatedValue());
    }
}
