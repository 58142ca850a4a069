/*
 * Attached to an animation. When that animation ends it stops the Lottie animation, clears the
 * activity's animating flag, hides the loading layout and starts the permission prompt.
 */
package net.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.valbedex.splash.SplashActivity;

/**
 * Once the completion message is in, ends the steps and the animation and slides in the prompt
 * panel in place of the loading layout.
 */
public class CompletionListener extends AnimatorListenerAdapter {

    final SplashActivity activity;

    public CompletionListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The steps run in a fixed order: the animating flag is cleared and the loading layout
        // hidden before the prompt starts.
        SplashActivity.stopLottie(activity);
        SplashActivity.setAnimating(activity, false);
        SplashActivity.getLoadingLayout(activity).setVisibility(View.GONE);
        SplashActivity.startPermissionPrompt(activity);
    }
}
