/*
 * On each frame, sets the panel's y to the animator's current value. The Integer cast needs an
 * int-valued animator, or it throws ClassCastException.
 */
package net.valmedex;

import android.animation.ValueAnimator;

import launcher.ui.LauncherActivity;

public class PanelYUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final LauncherActivity activity;

    public PanelYUpdateListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        LauncherActivity.getPanelView(activity).setY((Integer) animator.getAnimatedValue());
    }
}
