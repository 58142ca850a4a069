/*
 * Resource id of the charging screen's layout.
 */
package net.core;

import com.velsarex.tidy.app.R;

/**
 * Layout of the charging screen.
 */
public final class BatteryLayouts {

    private BatteryLayouts() {
    }

    public static final int chargeActivity = R.layout.charge_activity;
}
