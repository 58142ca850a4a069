/*
 * Listener for the end of the expand animation. It hides the animation view and reveals the
 * overlay, panel and icon of the given ExpandAnimActivity through that activity's static
 * accessors.
 */
package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.ExpandAnimActivity;

/**
 * At the end of the expand popup's animation over the icon, takes the animation away and shows the
 * overlay, the panel and its icon.
 */
public class AnimationEndListener extends AnimatorListenerAdapter {

    final ExpandAnimActivity activity;

    public AnimationEndListener(ExpandAnimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The views are looked up from the activity when the animation ends, not when the listener
        // is made.
        ExpandAnimActivity.getAnimationView(activity).setVisibility(View.GONE);
        ExpandAnimActivity.getOverlayLayout(activity).setVisibility(View.VISIBLE);
        ExpandAnimActivity.getPanelLayout(activity).setVisibility(View.VISIBLE);
        ExpandAnimActivity.getIconView(activity).setVisibility(View.VISIBLE);
    }
}
