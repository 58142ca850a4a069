/*
 * On each frame, sets the highlight drawable's color to the animator's Integer value.
 * StartCountdownClickListener drives this with an ArgbEvaluator over 2000 ms.
 */
package net.valmedex;

import android.animation.ValueAnimator;

import launcher.ui.LauncherActivity;

class ColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final StartCountdownClickListener owner;

    ColorUpdateListener(StartCountdownClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        LauncherActivity.getHighlightDrawable(owner.activity).setColor((Integer) animation.getAnimatedValue());
    }
}
