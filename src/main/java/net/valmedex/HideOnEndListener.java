/*
 * When the owner's bounce animator ends, it sets the panel and button to GONE. Only after that
 * does it call onHideComplete, so that callback sees both views already hidden.
 */
package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import launcher.ui.LauncherActivity;

class HideOnEndListener extends AnimatorListenerAdapter {
    final StartCountdownClickListener owner;

    HideOnEndListener(StartCountdownClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        LauncherActivity.getPanelView(owner.activity).setVisibility(View.GONE);
        LauncherActivity.getButtonView(owner.activity).setVisibility(View.GONE);
        LauncherActivity.onHideComplete(owner.activity);
    }
}
