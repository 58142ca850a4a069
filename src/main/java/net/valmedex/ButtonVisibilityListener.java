/*
 * Ties the button view to an animation's lifetime. At start it marks the button as animating and
 * makes it visible. At end it clears that flag and sets the button to GONE, so the button shows
 * only while the animation runs.
 */
package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import launcher.ui.LauncherActivity;

public class ButtonVisibilityListener extends AnimatorListenerAdapter {
    final LauncherActivity activity;

    public ButtonVisibilityListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        LauncherActivity.setButtonAnimating(activity, false);
        LauncherActivity.getButtonView(activity).setVisibility(View.GONE);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        LauncherActivity.setButtonAnimating(activity, true);
        LauncherActivity.getButtonView(activity).setVisibility(View.VISIBLE);
    }
}
