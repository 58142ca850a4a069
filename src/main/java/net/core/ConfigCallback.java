/*
 * Runs SdkInitTask on the stored context, in the current thread.
 */
package net.core;

import android.content.Context;

/**
 * Runs once the ad config is kept: initialises the ad SDKs with its values.
 */
public class ConfigCallback implements Runnable {

    final Context app;

    public ConfigCallback(Context app) {
        // Kept so SdkInitTask can be created when this runs.
        this.app = app;
    }

    @Override
    public void run() {
        new SdkInitTask(app).run();
    }
}
