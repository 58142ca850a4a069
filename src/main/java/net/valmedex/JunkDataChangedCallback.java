/*
 * Redraws the junk list fragment's rows when the activity reports changed data, and does nothing
 * if that fragment has no adapter yet.
 */
package net.valmedex;

class JunkDataChangedCallback implements DataChangedCallback {

    final JunkListFragment owner;

    JunkDataChangedCallback(final JunkListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChanged() {
        if (owner.adapter != null) {
            owner.adapter.notifyDataSetChanged();
        }
    }
}
