/*
 * Base class for shapes drawn frame by frame. draw first lets the subclass update its state from
 * the elapsed time and then has it paint, so drawContent always sees this frame's state.
 */
package net.valmedex;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class AnimatedShape {
    int kind;
    float offset;
    float speed;

    public AnimatedShape(int kind, float offset, float speed) {
        super();
        this.kind = kind;
        this.offset = offset;
        this.speed = speed;
    }

    protected abstract void updateState(float elapsed);

    protected abstract void drawContent(Canvas canvas, Paint paint);

    public void draw(Canvas canvas, Paint paint, float elapsed) {
        updateState(elapsed);
        drawContent(canvas, paint);
    }
}
