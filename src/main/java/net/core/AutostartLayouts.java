/*
 * Resource id of the autostart screen's layout.
 */
package net.core;

import com.velsarex.tidy.app.R;

/**
 * Layout of the autostart screen.
 */
public final class AutostartLayouts {

    private AutostartLayouts() {
    }

    public static final int autostartActivity = R.layout.autostart_activity;
}
