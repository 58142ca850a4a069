/*
 * Draws a filled sine wave whose level a one-second animator raises from 0 to 0.8 of the view's
 * height. Each animator frame stores the new level and invalidates the view, and onDraw rebuilds
 * the path from that level. When the rise ends, the registered callback's onStart runs if one is
 * set.
 */
package wave.widget.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import net.valmedex.AnimationCallback;

/**
 * A wave that rises over a second to fill most of the view, then starts its listener's step.
 */
public class AnimatedProgressView extends View implements ValueAnimator.AnimatorUpdateListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float level;
    private AnimationCallback listener;

    public AnimatedProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x40FFFFFF);
    }

    public void setListener(AnimationCallback listener) {
        this.listener = listener;
    }

    public void start() {
        ValueAnimator rise = ValueAnimator.ofFloat(0f, 0.8f);
        rise.setDuration(1000);
        rise.addUpdateListener(this);
        rise.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also runs when the rise is canceled, so the callback can start
                // without the wave having reached 0.8.
                if (listener != null) {
                    listener.onStart();
                }
            }
        });
        rise.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        level = (Float) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Example: height 500, width 400 and level 0.5 give top 250; at x = 100 the phase is (0.25
        // + 0.5)·2π and the sine is −1, so the point sits 25 px above top, at y 225.
        float top = height * (1 - level);
        path.reset();
        path.moveTo(0, height);
        // One sample every 8 px, with one full sine period across the width; the final lineTo
        // reaches the right edge when the width is not a multiple of 8.
        for (int x = 0; x <= width; x += 8) {
            path.lineTo(x, top + (float) Math.sin((x / (float) width + level) * 2 * Math.PI) * height * 0.05f);
        }
        path.lineTo(width, height);
        path.close();
        canvas.drawPath(path, paint);
    }
}
