/*
 * Clears the activity's title-showing flag when the animation it listens to ends, by calling
 * LauncherActivity.setTitleShowing with false.
 */
package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import launcher.ui.LauncherActivity;

public class AnimationEndResetListener extends AnimatorListenerAdapter {
    final LauncherActivity activity;

    public AnimationEndResetListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        LauncherActivity.setTitleShowing(activity, false);
    }
}
