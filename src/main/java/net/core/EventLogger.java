/*
 * Sends a named event with no properties to the Tracker of the context held in AppContextHolder.
 */
package net.core;

import net.valmedex.AppContextHolder;

/**
 * Reports one app event to the tracker.
 */
public final class EventLogger {

    private EventLogger() {
    }

    public static void log(String event) {
        Tracker.get(AppContextHolder.get()).track(event, null);
    }
}
