/*
 * Routes animation-frame posting, elevation and outline refresh through ViewCompat or an API
 * check, so callers need no version checks of their own.
 */
package net.valmedex;

import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.view.View;

/**
 * View helpers for animation frames and elevation.
 */
final class ViewUtils {

    private ViewUtils() {
    }

    static void postOnAnimation(View view, Runnable action) {
        ViewCompat.postOnAnimation(view, action);
    }

    static void setElevation(View view, float elevation) {
        ViewCompat.setElevation(view, elevation);
    }

    /** Redraws the shadow of the view's elevation from its current outline. */
    static void refreshElevation(View view) {
        // invalidateOutline exists only from API 21, the first level that draws elevation shadows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.invalidateOutline();
        }
    }
}
