/*
 * Drives a fling one animation frame at a time. Each run advances the behavior's scroller, copies
 * its Y into the behavior's offset, clamps that offset against the layout and posts itself again.
 * When the scroller is null or finished, it calls onFlingEnd once and stops.
 */
package net.valmedex;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;

/**
 * One frame of a fling: moves the behavior to the scroller's position and posts itself again
 * until the fling ends.
 */
class ScrollSettleRunnable<V extends View> implements Runnable {

    private final VerticalFlingBehavior<V> behavior;
    private final CoordinatorLayout layout;
    private final V view;

    ScrollSettleRunnable(VerticalFlingBehavior<V> behavior, CoordinatorLayout layout, V view) {
        this.behavior = behavior;
        this.layout = layout;
        this.view = view;
    }

    @Override
    public void run() {
        if (behavior.scroller != null && behavior.scroller.computeScrollOffset()) {
            behavior.setOffset(behavior.scroller.getCurrY());
            behavior.clampScrollOffset(layout, view, behavior.getOffset());
            ViewUtils.postOnAnimation(view, this);
        } else {
            behavior.onFlingEnd(layout, view);
        }
    }
}
