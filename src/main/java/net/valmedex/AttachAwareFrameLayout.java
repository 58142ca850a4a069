package net.valmedex;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.velsarex.tidy.app.R;

/**
 * Generic view that will call callbacks when attached and re-layouts occurs.
 */
public class AttachAwareFrameLayout extends FrameLayout {
    private AttachStateListener attachListener;
    private LayoutChangeListener layoutListener;

    protected AttachAwareFrameLayout(final Context context) {
        this(context, null);
    }

    /**
     * Creates a new layout
     * 
     * @param context
     *            the context
     * @param attrs
     *            the attribute set
     */
    protected AttachAwareFrameLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // The elevation attribute is read as a pixel size and applied only when present. The
        // TypedArray must be recycled after use.
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ElevationLayout);
        if (array.hasValue(R.styleable.ElevationLayout_elevation)) {
            ViewUtils.setElevation(this, array.getDimensionPixelSize(R.styleable.ElevationLayout_elevation, 0));
        }
        array.recycle();
        // Clickable by default, so the layout consumes touch events that reach it.
        setClickable(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (attachListener != null) {
            attachListener.onAttached(this);
        }
        // Elevation is refreshed on every attach, after the attach listener runs.
        ViewUtils.refreshElevation(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (attachListener != null) {
            attachListener.onDetached(this);
        }
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        // super runs first so that children are laid out before the listener sees the new bounds.
        super.onLayout(changed, left, top, right, bottom);
        if (layoutListener != null) {
            layoutListener.onLayout(this, left, top, right, bottom);
        }
    }

    /**
     * Sets the attach state listeners for the view.
     * 
     * @param listener
     *            the listener
     */
    void setOnAttachStateChangeListener(final AttachStateListener listener) {
        // This is a package-private overload with its own listener type, not an override of the
        // View method. It holds one listener, each call replaces it, and null clears it.
        attachListener = listener;
    }

    /**
     * Sets the layout listener for the view. 
     * 
     * @param listener
     *            the listener
     */
    void setOnLayoutChangeListener(final LayoutChangeListener listener) {
        layoutListener = listener;
    }
}
