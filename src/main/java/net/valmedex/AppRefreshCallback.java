/*
 * Runs when the activity's items are loaded. It copies them into the app list fragment's list and
 * carries each earlier selection over to the new item with the same key. It then rebuilds the
 * selected list, gives the adapter the items sorted by ItemGrouper.groupByDate, and swaps the
 * progress bar for the list.
 */
package net.valmedex;

import android.view.View;

import java.util.List;

class AppRefreshCallback implements RefreshCallback {

    final AppListFragment owner;

    AppRefreshCallback(final AppListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemsLoaded() {
        List<CacheItem> items = owner.activity.getItems();
        owner.allItems.clear();
        owner.allItems.addAll(items);
        if (owner.allItems != null) {
            // Example: if an item with key k was selected before the reload, the reloaded item
            // with key k becomes selected. If several earlier entries share a key, the last one
            // wins.
            for (CacheItem itm : owner.allItems) {
                for (CacheItem sel : owner.selectedItems) {
                    if (itm.getKey().equals(sel.getKey()))
                        itm.setSelected(sel.isSelected());
                }
            }
            owner.selectedItems.clear();
            for (CacheItem itm : owner.allItems) {
                if (itm.isSelected()) {
                    owner.selectedItems.add(itm);
                }
            }
            owner.filteredItems = ItemGrouper.groupByDate(owner.allItems);
            owner.adapter.setItems(owner.filteredItems);
            owner.adapter.notifyDataSetChanged();

            owner.recyclerView.setVisibility(View.VISIBLE);
            owner.progressBar.setVisibility(View.GONE);
        }
    }
}
