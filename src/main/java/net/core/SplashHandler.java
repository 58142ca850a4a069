/*
 * Handles the splash screen's timed messages on the main thread. For each one it calls
 * SplashActivity's static entry points, and senders pick the step by the message's what code.
 */
package net.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.valbedex.splash.SplashActivity;

/**
 * The splash screen's clock: message 0 starts the looped animation, message 1 runs the next step.
 */
public class SplashHandler extends Handler {

    final SplashActivity activity;

    public SplashHandler(SplashActivity activity) {
        // Bound to the main looper, so handleMessage runs on the UI thread whichever thread built
        // the handler.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            SplashActivity.getLottieView(activity).playAnimation();
        } else if (msg.what == 1) {
            SplashActivity.startNextStep(activity);
        }
    }
}
