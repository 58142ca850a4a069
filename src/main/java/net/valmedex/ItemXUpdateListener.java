/*
 * On each frame, sets the bound row's card x to the animator's int value. It does the same as
 * ItemXAnimator but holds the activity instead of the adapter.
 */
package net.valmedex;

import android.animation.ValueAnimator;

import launcher.ui.LauncherActivity;

public class ItemXUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final LauncherActivity activity;
    final ItemViewHolder holder;

    public ItemXUpdateListener(LauncherActivity activity, ItemViewHolder holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        holder.card.setX((Integer) animator.getAnimatedValue());
    }
}
