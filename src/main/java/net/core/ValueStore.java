/*
 * Writes a string under a key into the default shared preferences of the context from
 * AppContextHolder. apply saves in the background, so put returns before the write reaches disk.
 */
package net.core;

import android.preference.PreferenceManager;

import net.valmedex.AppContextHolder;

/**
 * Text values kept in the app's default preferences.
 */
public final class ValueStore {

    private ValueStore() {
    }

    public static void put(String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(AppContextHolder.get()).edit().putString(key, value).apply();
    }
}
