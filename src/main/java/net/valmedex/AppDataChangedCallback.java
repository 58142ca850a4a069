/*
 * Redraws the app list fragment's rows when the activity reports changed data, and does nothing if
 * that fragment has no adapter yet.
 */
package net.valmedex;

class AppDataChangedCallback implements DataChangedCallback {

    final AppListFragment owner;

    AppDataChangedCallback(final AppListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChanged() {
        if (owner.adapter != null) {
            owner.adapter.notifyDataSetChanged();
        }
    }
}
