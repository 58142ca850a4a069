/*
 * Reads and writes booleans and longs in the default shared preferences of the context held by
 * AppContextHolder, fetched anew on each call.
 */
package net.valmedex;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's own preference values, kept in the default preferences of the application context.
 */
public final class PrefsStore {

    private PrefsStore() {
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(AppContextHolder.get());
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, but reads through these methods see the new
        // value at once.
        prefs().edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key, long def) {
        return prefs().getLong(key, def);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
