/*
 * Adds only the activity field to AdListenerBase; all event handling is the base class's.
 */
package net.valmedex;

import com.valbedex.splash.SplashActivity;

/**
 * The splash screen's ad: the loader puts the loaded ad into the screen's container; the screen
 * waits for no event.
 */
public class SplashAdListener extends AdListenerBase<Ad> {

    final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }
}
