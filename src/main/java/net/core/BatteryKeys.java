/*
 * Ad unit key for the charging screen's footer ad.
 */
package net.core;

/**
 * The charging screen's footer ad unit id.
 */
public final class BatteryKeys {

    private BatteryKeys() {
    }

    public static final String footerKey = "charge_native";
}
