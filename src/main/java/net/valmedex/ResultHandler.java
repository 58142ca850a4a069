package net.valmedex;

import com.valbedex.splash.SplashActivity;

/**
 * The splash screen's ad: the loader puts the loaded ad into the screen's container; the screen
 * waits for no event.
 */
public class ResultHandler extends AdListenerBase<Ad> {

    final SplashActivity activity;

    public ResultHandler(SplashActivity activity) {
        this.activity = activity;
    }
}
