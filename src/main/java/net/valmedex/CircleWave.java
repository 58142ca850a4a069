/*
 * A circle that moves along a curved path during a 1.4-unit cycle and fades out near the end.
 * updateState computes alpha, position and radius, and drawContent paints with the color's own
 * alpha scaled by that fade.
 */
package net.valmedex;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class CircleWave extends AnimatedShape {
    public float gravity;
    public float startX, startY;
    public float distance;
    public float maxRadius;
    public float radius = 8.0F;
    public float friction;
    public float headFraction;
    public float tailFraction;
    public float delay;
    public float alpha;
    public float currentX, currentY;
    public int color;

    public CircleWave(int kind, float offset, float speed) {
        super(kind, offset, speed);
    }

    @Override
    protected void updateState(float elapsed) {
        // Maps elapsed time onto 0..1 of the cycle, so elapsed 0.7 gives progress 0.5.
        float progress = (elapsed) / 1.4F;
        // Outside the visible window only alpha changes, and position and radius keep their last
        // values. Head and tail must sum below 1, or the window length becomes zero or negative.
        if (progress < headFraction || progress > 1f - tailFraction) {
            alpha = 0;
        } else {
            float trimmed = progress - headFraction;
            // Example with head 0.1 and tail 0.1 at progress 0.5: trimmed is 0.4, active is 0.4 /
            // 0.8 = 0.5, and time is 0.7.
            float active = trimmed / (1f - headFraction - tailFraction);
            float time = active * 1.4F;
            float fadeStart = 0.7f;
            // The last 30% of the window fades linearly, so active 0.85 gives fade 0.5 and alpha
            // 0.5.
            float fade = active >= fadeStart ? (active - fadeStart) / (1f - fadeStart) : 0;
            alpha = 1f - fade;
            float travel = distance * time;
            currentX = startX + travel;
            // The y value drops by gravity times travel squared and by friction times travel, so
            // in screen coordinates the circle rises along a parabola.
            currentY = (float) (startY - gravity * Math.pow(travel, 2.0)) - travel * friction;
            // the radius grows with the elapsed time, not with the travelled distance
            radius = WaveDefaults.minRadius + (maxRadius - WaveDefaults.minRadius) * time;
        }
    }

    @Override
    protected void drawContent(Canvas canvas, Paint paint) {
        paint.setColor(color);
        int sourceAlpha = Color.alpha(color);
        int currentAlpha = (int) (sourceAlpha * alpha);
        paint.setAlpha(currentAlpha);
        canvas.drawCircle(currentX, currentY, radius, paint);
    }
}
