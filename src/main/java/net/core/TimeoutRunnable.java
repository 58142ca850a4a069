/*
 * Finishes the captured SplashActivity when run, so the moment it is scheduled for sets the splash
 * screen's deadline.
 */
package net.core;

import com.valbedex.splash.SplashActivity;

/**
 * Closes the splash screen when its time is up.
 */
public class TimeoutRunnable implements Runnable {

    final SplashActivity activity;

    public TimeoutRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
