package net.valmedex;

import android.content.res.Resources;
import android.view.View;

/**
 * Screen dimension helpers.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int generateId() {
        return View.generateViewId();
    }
}
