/*
 * Animator listener for the clean screen's colour animation: it sets the title to the cleaning
 * text as the animation starts, reaching the title view through a static accessor on the activity.
 */
package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.velsarex.tidy.app.R;

import app.clean.ui.CleanActivity;

public class BackgroundColorListener extends AnimatorListenerAdapter {
    final CleanActivity activity;

    public BackgroundColorListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The colour turns as the clean starts, and the title says so.
        CleanActivity.getTitleText(activity).setText(R.string.clean_cleaning);
    }
}
