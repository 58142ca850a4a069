/*
 * Reports whether a view lays out right to left, judged by its resolved layout direction.
 */
package net.valmedex;

import android.view.View;

/**
 * Layout direction of a view.
 */
public final class LayoutUtils {

    private LayoutUtils() {
    }

    public static boolean isRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
