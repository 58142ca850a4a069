/*
 * Chooses the overlay window type by the running API level, keeping that version check in one
 * place.
 */
package net.valmedex;

import android.os.Build;
import android.view.WindowManager;

/**
 * The window type an app may use for an overlay above other apps.
 */
public final class WindowTypes {

    private WindowTypes() {
    }

    /**
     * From API 26 apps may only add overlays of TYPE_APPLICATION_OVERLAY.
     */
    public static int getOverlayType() {
        // TYPE_PHONE, deprecated from API 26, serves only the older versions.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
    }
}
