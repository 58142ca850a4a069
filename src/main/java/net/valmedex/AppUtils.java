/*
 * Reads the status bar height from the platform's own resources, so no Context is needed.
 */
package net.valmedex;

import android.content.res.Resources;

/**
 * Screen helpers.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * The status bar's height in pixels, 0 where the platform names none.
     */
    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        // The dimension is looked up by name in the "android" package; getIdentifier returns 0
        // when no such resource exists.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
