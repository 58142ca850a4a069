/*
 * On each frame, sets the character view's y to the animator's current value. The Integer cast
 * needs an int-valued animator, or it throws ClassCastException.
 */
package net.valmedex;

import android.animation.ValueAnimator;

import launcher.ui.LauncherActivity;

public class ViewYUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final LauncherActivity activity;

    public ViewYUpdateListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        LauncherActivity.getCharacterView(activity).setY((Integer) animator.getAnimatedValue());
    }
}
