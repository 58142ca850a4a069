/*
 * Draws a full background ring and a charge arc from the top, whose sweep is the shown fraction of
 * 360 degrees. setChargePercent animates that shown value from wherever it is to the new value
 * over 600 ms, redrawing on each frame.
 */
package com.charge.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring gauge: the arc of the charge, moved to each new value by a short animation.
 */
public class ChargeGaugeView extends View {

    protected final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Protected, so subclasses can recolour the arc.
     */
    protected final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private ValueAnimator animator;
    private float shown;

    public ChargeGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 8 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(0xFFE0E0E0);
        // The arc copies the ring's stroke style and width, then changes only the colour.
        arcPaint.set(ringPaint);
        arcPaint.setColor(0xFF43A047);
    }

    /**
     * The charge as a fraction, 0 to 1.
     */
    public void setChargePercent(double fraction) {
        // The running animation is cancelled so two animators never write shown at once. The new
        // one starts from the value reached so far.
        stopAnimation();
        animator = ValueAnimator.ofFloat(shown, (float) fraction).setDuration(600);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                shown = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = ringPaint.getStrokeWidth();
        // The ring is square, centred in the view and inset by a full stroke. In a 200 by 100 view
        // with an 8-pixel stroke the side is 84, and the bounds run from 58,8 to 142,92.
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        bounds.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        canvas.drawOval(bounds, ringPaint);
        // A fraction of 0.5 sweeps 180 degrees, from the top round to the bottom.
        canvas.drawArc(bounds, -90, 360 * shown, false, arcPaint);
    }
}
