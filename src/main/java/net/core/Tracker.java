/*
 * Logs app events as a process-wide singleton. Each event is tagged with the app id and channel
 * from the most recent config passed to init.
 */
package net.core;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * The app's event tracker: each event is logged with the app id and channel it was set up with.
 */
public final class Tracker {

    private static Tracker instance;
    private TrackerConfigBuilder config = new TrackerConfigBuilder();

    private Tracker() {
    }

    /**
     * The context is not read. One shared instance is created lazily under the class lock.
     */
    public static synchronized Tracker get(Context context) {
        if (instance == null) {
            instance = new Tracker();
        }
        return instance;
    }

    public void init(TrackerConfigBuilder trackerConfig) {
        // Replaces the config for every later event. Until this is called, a fresh builder with
        // every field null is used.
        config = trackerConfig;
    }

    public void track(String event, Map<String, ?> params) {
        // Unset fields print as null, and null params add nothing. Example: appId a, channel b and
        // event open give "a/b open".
        Log.i("Tracker", config.appId + "/" + config.channel + " " + event + (params == null ? "" : " " + params));
    }
}
