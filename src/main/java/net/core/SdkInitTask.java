package net.core;

import android.content.Context;

/**
 * Initialises the ad SDKs with the values of the kept ad config; without a config it does nothing.
 */
public class SdkInitTask implements Runnable {

    final Context context;

    public SdkInitTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
    }
}
