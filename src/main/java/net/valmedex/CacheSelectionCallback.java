/*
 * After a selection change in the adapter, tells the activity to refresh its selection and
 * rebuilds the fragment's selected list from every item's flag, in list order.
 */
package net.valmedex;

class CacheSelectionCallback implements SelectionCallback {

    final CacheListFragment owner;

    CacheSelectionCallback(final CacheListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSelectionChanged() {
        owner.activity.refreshSelection();
        owner.selectedItems.clear();
        for (int i = 0; i < owner.allItems.size(); i++) {
            if (owner.allItems.get(i).isSelected()) {
                owner.selectedItems.add(owner.allItems.get(i));
            }
        }
    }
}
