/*
 * Runs when the activity's items are loaded. It copies them into the cache list fragment's list
 * and carries each earlier selection over to the new item with the same key. It then rebuilds the
 * selected list, gives the adapter the items sorted by ItemGrouper.groupItems, and swaps the
 * progress bar for the list.
 */
package net.valmedex;

import android.view.View;

import java.util.List;

class CacheRefreshCallback implements RefreshCallback {

    final CacheListFragment owner;

    CacheRefreshCallback(final CacheListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemsLoaded() {
        List<CacheItem> items = owner.activity.getItems();
        owner.allItems.clear();
        owner.allItems.addAll(items);
        if (owner.allItems != null) {
            owner.filteredItems = ItemGrouper.groupItems(owner.allItems);
            if (owner.allItems != null) {
                // Example: an item with key k that was selected before the reload becomes selected
                // again after it. If several earlier entries share a key, the last one wins.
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
                // Grouped after the selection merge; this is the list the adapter shows.
                owner.filteredItems = ItemGrouper.groupItems(owner.allItems);
                owner.adapter.setItems(owner.filteredItems);
                owner.adapter.notifyDataSetChanged();

                owner.recyclerView.setVisibility(View.VISIBLE);
                owner.progressBar.setVisibility(View.GONE);
            }
        }
    }
}
