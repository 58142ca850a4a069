/*
 * Runs when the top panel's animation ends. It writes the cleaned size into the size and unit
 * texts, loads the native ad only if the activity has a native ad layout, and then fades the texts
 * in.
 */
package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.clean.ui.CleanActivity;

public class TopPanelListener extends AnimatorListenerAdapter {
    final CleanActivity activity;

    public TopPanelListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The result panel is in place: it shows the size cleaned (in KB, like the items) and,
        // as the "Optimal" state does, loads the native ad and fades the texts in.
        String[] size = SizeFormatter.format(CleanActivity.getTotalSize(activity) * 1024);
        CleanActivity.getSizeText(activity).setText(size[0]);
        CleanActivity.getUnitText(activity).setText(size[1]);
        if (CleanActivity.getNativeAdLayout(activity) != null) {
            activity.loadNativeAd();
        }
        activity.fadeInTexts();
    }
}
