/*
 * A lazily created singleton over the default SharedPreferences. AppContextHolder must already
 * hold a context when getInstance is first called, since the constructor reads it. getInstance is
 * synchronized, so concurrent first calls build a single instance.
 */
package net.valmedex;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * What the tracker keeps between runs: the last device info, the last send time and a counter of
 * splash screens, in the app's default preferences.
 */
public final class TrackerPrefs {

    private static final String DEVICE_INFO = "tracker_device_info";
    private static final String LAST_SENT_TIME = "tracker_last_sent_time";
    private static final String COUNTER = "tracker_counter";
    private static TrackerPrefs instance;

    private final SharedPreferences prefs;

    private TrackerPrefs() {
        prefs = PreferenceManager.getDefaultSharedPreferences(AppContextHolder.get());
    }

    public static synchronized TrackerPrefs getInstance() {
        if (instance == null) {
            instance = new TrackerPrefs();
        }
        return instance;
    }

    public void setDeviceInfo(String info) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get sees the new value.
        prefs.edit().putString(DEVICE_INFO, info).apply();
    }

    public long getLastSentTime() {
        return prefs.getLong(LAST_SENT_TIME, 0);
    }

    public int getCounter() {
        return prefs.getInt(COUNTER, 0);
    }

    public void setCounter(int counter) {
        prefs.edit().putInt(COUNTER, counter).apply();
    }
}
