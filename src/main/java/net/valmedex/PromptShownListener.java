/*
 * Starts the splash activity's result panel when the prompt panel's animation ends; a cancelled
 * animation also ends, so the result panel starts then too.
 */
package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.valbedex.splash.SplashActivity;

/**
 * Once the prompt panel is in, ends the splash sequence with the result panel.
 */
public class PromptShownListener extends AnimatorListenerAdapter {

    final SplashActivity activity;

    public PromptShownListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        SplashActivity.startResultPanel(activity);
    }
}
