/*
 * Stores a vertical offset for a CoordinatorLayout child; setOffset reports whether the value
 * changed, so callers can skip work when it did not.
 */
package net.valmedex;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * A behavior that keeps a vertical offset for its view.
 */
public class OffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    private int offset;

    public OffsetBehavior() {
    }

    /**
     * Lets the behavior be declared on a view from XML attributes.
     */
    public OffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getOffset() {
        return offset;
    }

    public boolean setOffset(int newOffset) {
        boolean changed = offset != newOffset;
        offset = newOffset;
        return changed;
    }
}
