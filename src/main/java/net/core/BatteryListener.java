/*
 * Hours follow the same sign convention as BatteryMonitor.getRemainingHours, which returns 0 when
 * no rate is known.
 */
package net.core;

/**
 * Told by the battery monitor of each battery change: the hours left and the charge in percent.
 */
public interface BatteryListener {

    void onBatteryChanged(double hours, double percent);
}
