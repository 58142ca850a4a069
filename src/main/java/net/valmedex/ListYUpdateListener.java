/*
 * On each frame, sets the activity's list view y to the animator's current value. The Integer cast
 * needs an int-valued animator.
 */
package net.valmedex;

import android.animation.ValueAnimator;

import launcher.ui.LauncherActivity;

public class ListYUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final LauncherActivity activity;

    public ListYUpdateListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        LauncherActivity.getListView(activity).setY((Integer) animator.getAnimatedValue());
    }
}
