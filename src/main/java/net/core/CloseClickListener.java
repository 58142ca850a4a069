/*
 * Finishes the splash activity it was built with when clicked.
 */
package net.core;

import android.view.View;

import com.valbedex.splash.SplashActivity;

/**
 * The splash screen's close button.
 */
public class CloseClickListener implements View.OnClickListener {

    final SplashActivity activity;

    public CloseClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
