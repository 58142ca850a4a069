/*
 * On each frame, sets the character view's x to the animator's current value. The Integer cast
 * needs an int-valued animator, or it throws ClassCastException.
 */
package net.valmedex;

import android.animation.ValueAnimator;

import launcher.ui.LauncherActivity;

public class ViewXUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final LauncherActivity activity;

    public ViewXUpdateListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        LauncherActivity.getCharacterView(activity).setX((Integer) animator.getAnimatedValue());
    }
}
