/*
 * Chains the clean screen's animations: when the text fade ends, whether it completed or was
 * cancelled, it calls CleanActivity.showResult.
 */
package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.clean.ui.CleanActivity;

public class TextFadeListener extends AnimatorListenerAdapter {
    final CleanActivity activity;

    public TextFadeListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Once the texts are in, the result panel with the status pops up.
        CleanActivity.showResult(activity);
    }
}
