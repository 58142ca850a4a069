/*
 * Resource ids of the gauges, the percent text and the footer container.
 */
package net.core;

import com.velsarex.tidy.app.R;

/**
 * View ids of the charging screen.
 */
public final class BatteryIds {

    private BatteryIds() {
    }

    public static final int chargeGauge = R.id.chargeGauge;
    public static final int hoursGauge = R.id.hoursGauge;
    public static final int percentText = R.id.percentText;
    public static final int footerLayout = R.id.footerLayout;
}
