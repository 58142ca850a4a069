/*
 * Holds a single BatteryMonitor built lazily from the application context. get is synchronized, so
 * first calls from several threads still create only one.
 */
package com;

import net.core.BatteryMonitor;
import net.valmedex.AppContextHolder;

/**
 * The app's one battery monitor, made on first use.
 */
public final class BatteryMonitors {

    private static BatteryMonitor monitor;

    private BatteryMonitors() {
    }

    public static synchronized BatteryMonitor get() {
        if (monitor == null) {
            monitor = new BatteryMonitor(AppContextHolder.get());
        }
        return monitor;
    }
}
