/*
 * Runs the adapter's slide-in for one row later, when the activity's handler runs the delayed
 * post.
 */
package net.valmedex;

class DelayedAnimateRunnable implements Runnable {
    final ItemAdapter adapter;
    final ItemViewHolder holder;

    DelayedAnimateRunnable(ItemAdapter adapter, ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void run() {
        adapter.animateItem(holder);
    }
}
