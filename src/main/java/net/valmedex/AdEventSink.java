/*
 * Turns ad tracking events into calls to the app's Tracker, building each event name from its
 * parts.
 */
package net.valmedex;

import android.content.Context;

import net.core.Tracker;

import java.util.Map;

/**
 * Where the ad trackers' events go: the app's tracker.
 */
public class AdEventSink {

    final Context context;

    public AdEventSink(Context context) {
        this.context = context;
    }

    public void logEvent(String eventId, String provider, String type) {
        // The parts are joined with underscores and sent with no params. Example: ("click", "net",
        // "native") gives click_net_native.
        trackEvent(eventId + "_" + provider + "_" + type, null);
    }

    public void trackEvent(String eventId, Map<String, Object> params) {
        Tracker.get(context).track(eventId, params);
    }
}
