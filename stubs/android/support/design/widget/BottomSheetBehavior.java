/*
 * Stand-in for the design support library's BottomSheetBehavior: only the members the app's code
 * calls, under the names it calls them (m = the drag helper, whose t settles one step; k = set
 * the state).
 */
package android.support.design.widget;

import android.view.View;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public DragHelper m;
    private int state;

    public void k(int newState) {
        state = newState;
    }

    public static class DragHelper {

        /** One settling step; true while the settle goes on. Nothing settles here. */
        public boolean t(boolean deferCallbacks) {
            return false;
        }
    }
}
