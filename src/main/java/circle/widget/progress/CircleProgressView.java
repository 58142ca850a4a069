/*
 * Draws a full faint ring and, over it, an arc whose sweep is the progress share of 360 degrees,
 * starting at the top. setProgress stores the value and asks for a redraw, and onDraw works out
 * the ring bounds again from the current size each time.
 */
package circle.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with the progress, 0 to 100.
 */
public class CircleProgressView extends View {

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 6 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(0x55FFFFFF);
        arc.set(track);
        arc.setColor(Color.WHITE);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the path, so pulling the oval in by half a stroke keeps the
        // line inside the view. The oval follows the view's shape, so a view that is not square
        // gets an ellipse.
        float inset = track.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, 0, 360, false, track);
        // A progress of 25 gives a sweep of 90 degrees, from the top (-90) round to the right (0).
        canvas.drawArc(oval, -90, 360f * progress / 100, false, arc);
    }
}
