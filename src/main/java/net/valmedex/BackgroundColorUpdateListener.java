/*
 * Applies each frame of the clean screen's colour animation to the header image's background; the
 * animator must produce Integer values, or the cast throws ClassCastException.
 */
package net.valmedex;

import android.animation.ValueAnimator;

import app.clean.ui.CleanActivity;

public class BackgroundColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final CleanActivity activity;

    public BackgroundColorUpdateListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value is an Integer colour from ArgbEvaluator: the header's background.
        CleanActivity.getBgImageView(activity).setBackgroundColor((Integer) animation.getAnimatedValue());
    }
}
