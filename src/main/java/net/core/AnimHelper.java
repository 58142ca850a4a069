/*
 * Builds an ObjectAnimator on a named view property, sets its duration, and adds the interpolator
 * and listener only when they are non-null. It then starts the animator and returns it, so callers
 * can cancel it or read its state.
 */
package net.core;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;

/**
 * Starts a property animation of a view, told to a listener when one is given.
 */
public final class AnimHelper {

    public static final String PROPERTY_ALPHA = "alpha";
    public static final String PROPERTY_TRANSLATION_Y = "translationY";

    private AnimHelper() {
    }

    /**
     * The values are keyframes in the property's own units. For example, PROPERTY_ALPHA with
     * values 1f and 0f fades the view out over the given milliseconds.
     */
    public static ObjectAnimator animateFloat(View view, String property, Animator.AnimatorListener listener, TimeInterpolator interpolator, int duration, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, values);
        animator.setDuration(duration);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
        return animator;
    }

    /**
     * Whole-pixel values, animated through the view's float property.
     */
    public static ObjectAnimator animateInt(View view, String property, Animator.AnimatorListener listener, TimeInterpolator interpolator, int duration, int[] values) {
        // Widens each int to a float, so {0, 120} becomes {0f, 120f}.
        float[] floats = new float[values.length];
        for (int i = 0; i < values.length; i++) {
            floats[i] = values[i];
        }
        return animateFloat(view, property, listener, interpolator, duration, floats);
    }
}
