/*
 * Stand-in for the design support library's CoordinatorLayout: only the members the app's code
 * calls. In the library (com.android.support:coordinatorlayout 28.0.0) setWindowInsets is
 * package-private and SavedState protected, so the app's package cannot reach them there; the
 * library's own class is left off the class path.
 */
package android.support.design.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcel;
import android.support.v4.view.WindowInsetsCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class CoordinatorLayout extends ViewGroup {

    private WindowInsetsCompat insets;

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }

    /** Keeps the insets given and hands them back. */
    public WindowInsetsCompat setWindowInsets(WindowInsetsCompat windowInsets) {
        insets = windowInsets;
        return insets;
    }

    public boolean isPointInChildBounds(View child, int x, int y) {
        Rect rect = new Rect();
        child.getHitRect(rect);
        return rect.contains(x, y);
    }

    public static class Behavior<V extends View> {

        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
        }

        public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
            return false;
        }

        public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
            return false;
        }
    }

    public static class SavedState extends View.BaseSavedState {

        public SavedState(Parcel source, ClassLoader loader) {
            super(source);
        }
    }
}
