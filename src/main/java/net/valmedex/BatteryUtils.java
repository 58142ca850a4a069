/*
 * Compares the stored last-clean time with the current time against a five-minute interval.
 */
package net.valmedex;

/**
 * Whether a junk clean is due: not for a while after the last one, when the junk-clean screen
 * shows its "Optimal" state instead.
 */
public final class BatteryUtils {

    /** Preference key of the time the last clean started, in ms. */
    static final String LAST_CLEAN_TIME = "last_clean_time";
    static final long INTERVAL_MS = 5 * 60 * 1000L;

    private BatteryUtils() {
    }

    public static boolean shouldOptimize() {
        // A missing preference reads as 0, so a clean is due until one is recorded. For example, 4
        // minutes after a clean, 240000 < 300000 gives false.
        return System.currentTimeMillis() - PrefsStore.getLong(LAST_CLEAN_TIME, 0) >= INTERVAL_MS;
    }
}
