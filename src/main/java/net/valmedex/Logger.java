/*
 * Sends error messages, with their throwable, to the Android log under the tag given at
 * construction.
 */
package net.valmedex;

import android.util.Log;

/**
 * A logger under one tag.
 */
public class Logger {

    private final String tag;

    Logger(String tag) {
        this.tag = tag;
    }

    public void error(String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
