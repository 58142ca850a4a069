/*
 * Draws a filled circle whose radius steps through six sizes, one step every 100 ms while running.
 * start schedules run through the drawable's callback. run moves to the next frame, invalidates,
 * and reschedules itself, while stop clears the flag and unschedules it. Alpha and colour filter
 * are applied to the single paint used for drawing.
 */
package net.valmedex;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * The junk-clean screen's animated picture (the role of a GIF drawable): a placeholder disc that
 * pulses frame by frame while it runs. A drawable XML names this class, so the GIF view's layout
 * gives it this type.
 */
public class AnimatedGifDrawable extends Drawable implements Animatable, Runnable {

    private static final int FRAMES = 6;
    private static final long FRAME_MS = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int frame;
    private boolean running;

    public AnimatedGifDrawable() {
        paint.setColor(0xFF1E88E5);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The radius runs from 0.6 to 1.0 of half the smaller side. Bounds of 100 by 80 give 24 at
        // frame 0 and 40 at frame 5, after which it drops back.
        float radius = Math.min(bounds.width(), bounds.height()) / 2f * (0.6f + 0.4f * frame / (FRAMES - 1));
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint);
    }

    @Override
    public void start() {
        // The guard keeps a second start from posting a second chain of frames.
        if (!running) {
            running = true;
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        frame = (frame + 1) % FRAMES;
        invalidateSelf();
        // Rechecked after the frame is drawn, so a stop between frames ends the chain.
        if (running) {
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
