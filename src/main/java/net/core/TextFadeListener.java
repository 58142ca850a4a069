/*
 * Runs when the fade of the last step texts ends. It resets the step text layout, then calls
 * SplashActivity to show the completion message.
 */
package net.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.RelativeLayout;

import com.valbedex.splash.SplashActivity;

/**
 * Once the last step texts have faded out, clears them and shows the completion message.
 */
public class TextFadeListener extends AnimatorListenerAdapter {

    final SplashActivity activity;

    public TextFadeListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        RelativeLayout textLayout = SplashActivity.getTextLayout(activity);
        // The alpha goes back to 1 after clearing; otherwise the completion message would appear
        // in a layout that is still faded.
        textLayout.removeAllViews();
        textLayout.setAlpha(1.0F);
        SplashActivity.startCompletionMessage(activity);
    }
}
