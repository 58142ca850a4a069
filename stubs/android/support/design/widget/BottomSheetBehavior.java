/*
 * Stand-in for the design support library's BottomSheetBehavior: only the members the app's code
 * calls (viewDragHelper, whose continueSettling settles one step; setStateInternal sets the state).
 * In the library (com.android.support:design 28.0.0) both are package-private, so the app's
 * package cannot reach them there and the library cannot take this stand-in's place.
 */
package android.support.design.widget;

import android.support.v4.widget.ViewDragHelper;
import android.view.View;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    /** No drag helper here: nothing settles. */
    public ViewDragHelper viewDragHelper;
    private int state;

    public void setStateInternal(int newState) {
        state = newState;
    }
}
