/*
 * Reads the splash screen's options afresh on each call from the shared ad config, so a config
 * replaced later is seen at once; the single instance holds no state of its own.
 */
package net.valmedex;

import org.json.JSONObject;

/**
 * The splash screen's settings, read from the "splash" object of the kept ad config: "close"
 * shows the close button, "timeout" is in seconds. Without a config: no close button, 20 s.
 */
public final class AppState {

    public static final AppState config = new AppState();

    private AppState() {
    }

    private static JSONObject splash() {
        JSONObject values = AdManager.config != null ? AdManager.config.optJSONObject("splash") : null;
        // A missing config, or a "splash" entry that is missing or not an object, yields an empty
        // object, so both getters fall back to their defaults.
        return values != null ? values : new JSONObject();
    }

    public boolean isCloseEnabled() {
        return splash().optBoolean("close", false);
    }

    public int getTimeoutSeconds() {
        return splash().optInt("timeout", 20);
    }
}
