/*
 * Makes the list view visible as the animation starts, so it shows for the whole run. When the
 * animation ends it calls onButtonsShown, and it never hides the list again.
 */
package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import launcher.ui.LauncherActivity;

public class ShowViewOnStartListener extends AnimatorListenerAdapter {
    final LauncherActivity activity;

    public ShowViewOnStartListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        LauncherActivity.onButtonsShown(activity);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        LauncherActivity.getListView(activity).setVisibility(View.VISIBLE);
    }
}
