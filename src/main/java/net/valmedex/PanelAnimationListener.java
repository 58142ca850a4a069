/*
 * Relays animation callbacks to the owning PanelHost: a start runs owner.effect.start(70, 180),
 * and an end calls owner.onAnimationFinished().
 */
package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class PanelAnimationListener extends AnimatorListenerAdapter {
    final PanelHost owner;

    PanelAnimationListener(PanelHost owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.onAnimationFinished();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        owner.effect.start(70, 180);
    }
}
