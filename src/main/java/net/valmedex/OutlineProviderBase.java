/*
 * Draws an anti-aliased oval that fills the current bounds. Alpha and the color filter go to the
 * one shared paint. rect is a reusable rectangle that is held for subclasses.
 */
package net.valmedex;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A drawable that draws an oval in its bounds and gives its outline to the shadow of the view
 * that shows it.
 */
abstract class OutlineProviderBase extends Drawable {

    final Rect rect = new Rect();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void draw(Canvas canvas) {
        canvas.drawOval(getBounds().left, getBounds().top, getBounds().right, getBounds().bottom, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent, because the corners outside the oval stay undrawn and alpha can lower the
        // oval's own opacity.
        return PixelFormat.TRANSLUCENT;
    }
}
