/*
 * On each frame, moves the bound row's card to the animator's int value. ItemAdapter.animateItem
 * uses it to slide the card back to x 0.
 */
package net.valmedex;

import android.animation.ValueAnimator;

class ItemXAnimator implements ValueAnimator.AnimatorUpdateListener {
    final ItemAdapter adapter;
    final ItemViewHolder holder;

    ItemXAnimator(ItemAdapter adapter, ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        holder.card.setX((Integer) animation.getAnimatedValue());
    }
}
