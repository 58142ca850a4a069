package net.valmedex;

import android.util.Log;

/**
 * A logger under one tag.
 */
public class EventLogger2 {

    private final String tag;

    EventLogger2(String tag) {
        this.tag = tag;
    }

    public void error(String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
