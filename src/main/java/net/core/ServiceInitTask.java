/*
 * Initialises ServiceManager with an app key, the channel "gp" and this object as its listener.
 * The service's messages then come back through the two AlertListener methods and are forwarded to
 * the tracker.
 */
package net.core;

import android.content.Context;

import net.valmedex.AlertListener;
import net.valmedex.ServiceConfigBuilder;
import net.valmedex.ServiceManager;

import java.util.Collections;

/**
 * Sets up the keep-alive service at start: ServiceManager with the app key and channel, and a
 * listener that reports the service's messages as app events.
 */
public class ServiceInitTask implements Runnable, AlertListener {

    final Context app;

    public ServiceInitTask(Context app) {
        this.app = app;
    }

    @Override
    public void run() {
        // Registers this object as the listener, so the callbacks below can fire once this has
        // run.
        ServiceManager.init(app, new ServiceConfigBuilder().setAppKey("YOUR_APP_ID").setChannel("gp").setListener(this).build());
    }

    @Override
    public void showMessageWithTitle(String title, String msgKey) {
        // The title is used as the event name, and the message key is sent under the property
        // "message".
        Tracker.get(app).track(title, Collections.singletonMap("message", msgKey));
    }

    @Override
    public void showMessage(String msgKey) {
        // Logged through EventLogger, which reads its context from AppContextHolder rather than
        // from app.
        EventLogger.log(msgKey);
    }
}
