/*
 * Passes the given context to AppContextHolder.init, so that later AppContextHolder.get calls
 * return it.
 */
package net.core;

import android.content.Context;

import net.valmedex.AppContextHolder;

/**
 * Hands the context to the app-context holder that the screens, services and ad code read.
 */
public final class ContextInitializer {

    private ContextInitializer() {
    }

    public static void setup(Context context) {
        AppContextHolder.init(context);
    }
}
