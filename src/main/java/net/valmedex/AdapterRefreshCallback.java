/*
 * Redraws the cache list fragment's rows when the activity reports changed data, and does nothing
 * if that fragment has no adapter yet.
 */
package net.valmedex;

class AdapterRefreshCallback implements DataChangedCallback {

    final CacheListFragment owner;

    AdapterRefreshCallback(final CacheListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChanged() {
        if (owner.adapter != null) {
            owner.adapter.notifyDataSetChanged();
        }
    }
}
