/*
 * Converts scaled pixels to pixels with the system's display metrics, so the result follows the
 * device's density and font scale.
 */
package net.core;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Text size helper.
 */
public final class SizeUtil {

    private SizeUtil() {
    }

    public static float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }
}
