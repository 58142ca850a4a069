/*
 * Runnable that marks the charging screen as ready for battery updates and pushes the monitor's
 * current reading to it.
 */
package net.valmedex;

import com.valbedex.battery.BatteryChargeActivity;

import net.core.BatteryMonitor;

/**
 * Lets the charging screen take battery updates and shows the monitor's values, once it has
 * any, at once.
 */
public class ChargeUpdateTask implements Runnable {

    final BatteryChargeActivity activity;

    public ChargeUpdateTask(BatteryChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The flag is set before the check, so updates arriving later are taken even when no
        // reading exists yet.
        BatteryChargeActivity.setDataReady(activity, true);
        BatteryMonitor monitor = BatteryChargeActivity.getBatteryInfo(activity);
        if (monitor.getPercent() >= 0) {
            activity.onBatteryChanged(monitor.getRemainingHours(), monitor.getPercent());
        }
    }
}
