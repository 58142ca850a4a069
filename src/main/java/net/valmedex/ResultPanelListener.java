/*
 * Resets the clean activity's GIF frame to 0 when the result panel's animation ends. Because
 * onAnimationEnd also runs after a cancel, the reset happens either way.
 */
package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.clean.ui.CleanActivity;

public class ResultPanelListener extends AnimatorListenerAdapter {
    final CleanActivity activity;

    public ResultPanelListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The result is on screen: the picture, if it still shows, is hidden and stopped.
        CleanActivity.updateGifFrame(activity, 0);
    }
}
