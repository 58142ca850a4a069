/*
 * Declares what every ad adapter provides: load with a request's params and a listener, and
 * destroy when finished.
 */
package net.valmedex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * An ad that loads with params and reports to a listener. Every ad callback runs on handler, on
 * the main looper.
 */
public interface Ad<T> {

    /**
     * A field in an interface is implicitly static and final, so all ads share this one
     * main-looper handler.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    void destroy();

    void load(Context context, Map<String, Object> params, AdEventListener<T> listener);
}
