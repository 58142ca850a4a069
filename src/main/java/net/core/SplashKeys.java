/*
 * Collects the string keys the splash screen uses for its ad unit, its stored flag and its intent
 * extra, so the code that writes a key and the code that reads it share one spelling.
 */
package net.core;

/**
 * Keys of the splash screen: its ad unit id, the stored ad-ready flag and the intent extra naming
 * the app.
 */
public final class SplashKeys {

    private SplashKeys() {
    }

    public static final String nativeUnitId = "splash_native";
    public static final String adReadyFlagKey = "splash_ad_ready";
    public static final String appNameKey = "app_name";
}
