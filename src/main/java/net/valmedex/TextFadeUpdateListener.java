/*
 * On each frame of a float animator, sets one alpha on the size, unit and status texts together,
 * so they fade in step. A value of 0.5 makes all three half visible.
 */
package net.valmedex;

import android.animation.ValueAnimator;

import app.clean.ui.CleanActivity;

public class TextFadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final CleanActivity activity;

    public TextFadeUpdateListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float alpha = (Float) animation.getAnimatedValue();
        CleanActivity.getSizeText(activity).setAlpha(alpha);
        CleanActivity.getUnitText(activity).setAlpha(alpha);
        CleanActivity.getStatusText(activity).setAlpha(alpha);
    }
}
