/*
 * Ties the panel to an animation's lifetime. At start it sets the list-animating flag and shows
 * the panel. At end it clears the flag and sets the panel to GONE, so the panel is visible only
 * while the animation runs.
 */
package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import launcher.ui.LauncherActivity;

public class PanelVisibilityListener extends AnimatorListenerAdapter {
    final LauncherActivity activity;

    public PanelVisibilityListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        LauncherActivity.setListAnimating(activity, false);
        LauncherActivity.getPanelView(activity).setVisibility(View.GONE);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        LauncherActivity.setListAnimating(activity, true);
        LauncherActivity.getPanelView(activity).setVisibility(View.VISIBLE);
    }
}
