/*
 * start and stop are not symmetric: start only shows the overlay, while stop hides it and also
 * stops the TrafficMonitor singleton directly. Both use the context given at construction.
 */
package net.valmedex;

import android.content.Context;

/**
 * What the keep-alive service runs while it lives: the traffic monitor and the speed overlay.
 */
public class ServiceController {

    final Context context;

    public ServiceController(Context context) {
        this.context = context;
    }

    /**
     * Showing the overlay also starts the traffic monitor.
     */
    public void start() {
        SpeedOverlay.show(context);
    }

    public void stop() {
        SpeedOverlay.hide(context);
        TrafficMonitor.getInstance().stop();
    }
}
