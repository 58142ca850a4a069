/*
 * An animator listener for a row's slide-in that keeps the ItemAdapter and overrides no callback.
 */
package net.valmedex;

import android.animation.AnimatorListenerAdapter;

/**
 * Listens to a row's slide-in; the row stays where the slide ends.
 */
class ItemAnimationListener extends AnimatorListenerAdapter {

    final ItemAdapter adapter;

    ItemAnimationListener(ItemAdapter adapter) {
        this.adapter = adapter;
    }
}
