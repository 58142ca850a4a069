/*
 * On each frame of the bounce animator, sets the character's x and y to the same int value, so the
 * character moves along a diagonal. It then calls randomNudgeX and randomNudgeY, each with its own
 * 1-in-2 chance from random.nextInt(2).
 */
package net.valmedex;

import android.animation.ValueAnimator;

import launcher.ui.LauncherActivity;

class PositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final StartCountdownClickListener owner;

    PositionUpdateListener(StartCountdownClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        LauncherActivity.getCharacterView(owner.activity).setX((Integer) animation.getAnimatedValue());
        LauncherActivity.getCharacterView(owner.activity).setY((Integer) animation.getAnimatedValue());
        if (owner.activity.random.nextInt(2) == 0) {
            LauncherActivity.randomNudgeX(owner.activity);
        }
        if (owner.activity.random.nextInt(2) == 0) {
            LauncherActivity.randomNudgeY(owner.activity);
        }
    }
}
