/*
 * Listens on the launcher's title animator and reaches both text views through LauncherActivity's
 * static accessors each frame, so it holds nothing but the activity.
 */
package net.valmedex;

import android.animation.ValueAnimator;

import launcher.ui.LauncherActivity;

public class TitleAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final LauncherActivity activity;

    public TitleAlphaUpdateListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // This needs a float animator. Title and subtitle share one alpha per frame, so they fade
        // together.
        Float progress = (Float) animator.getAnimatedValue();
        // An animated value of 0.25 leaves both views at a quarter opacity.
        LauncherActivity.getTitleView(activity).setAlpha(progress);
        LauncherActivity.getSubtitleView(activity).setAlpha(progress);
    }
}
