/*
 * Static store for one application-wide Context; get returns null until init runs.
 */
package net.valmedex;

import android.content.Context;

/**
 * The one holder of the application context, set by the application at start.
 */
public final class AppContextHolder {

    private static Context context;

    private AppContextHolder() {
    }

    public static void init(Context ctx) {
        // Falls back to the given context when it has no application context.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context get() {
        return context;
    }
}
