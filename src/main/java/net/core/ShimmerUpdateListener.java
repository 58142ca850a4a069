/*
 * Moves a shimmer gradient across a ShimmerTextView on each animator frame. It reads the view's
 * gradient, matrix and text bounds through ShimmerTextView's static accessors, then redraws the
 * view.
 */
package net.core;

import android.animation.ValueAnimator;
import android.graphics.LinearGradient;
import android.graphics.Matrix;

import com.valbedex.widget.ShimmerTextView;

/**
 * Moves the label's highlight with the animator: from a text width left of the text to a text
 * width right of it.
 */
public class ShimmerUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final ShimmerTextView view;

    public ShimmerUpdateListener(ShimmerTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        LinearGradient gradient = ShimmerTextView.getTextGradient(view);
        // A null gradient skips the frame, and the view is not redrawn.
        if (gradient == null) {
            return;
        }
        Matrix matrix = ShimmerTextView.getGradientMatrix(view);
        // The animated value must be a Float, or the cast throws. Example: a view 400 wide with
        // text 200 wide and a value of 100 gives x = 200 - 200 + 100 = 100.
        matrix.setTranslate(view.getWidth() / 2f - ShimmerTextView.getTextBounds(view).width() + (Float) animation.getAnimatedValue(), 0);
        gradient.setLocalMatrix(matrix);
        view.invalidate();
    }
}
