/*
 * Resource ids of the confirm and cancel buttons.
 */
package net.core;

import com.velsarex.tidy.app.R;

/**
 * View ids of the autostart screen.
 */
public final class AutostartIds {

    private AutostartIds() {
    }

    public static final int confirmButton = R.id.confirmButton;
    public static final int cancelButton = R.id.cancelButton;
}
