/*
 * On each frame, sets the button's x to the animator's current value. The Integer cast needs an
 * int-valued animator, or it throws ClassCastException.
 */
package net.valmedex;

import android.animation.ValueAnimator;

import launcher.ui.LauncherActivity;

public class ButtonXUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final LauncherActivity activity;

    public ButtonXUpdateListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        LauncherActivity.getButtonView(activity).setX((Integer) animator.getAnimatedValue());
    }
}
