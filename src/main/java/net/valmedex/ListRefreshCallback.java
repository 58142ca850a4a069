package net.valmedex;

import android.view.View;

import java.util.List;

/**
 * Reloads the app-group page's list from the activity, carries each item's selection over by key,
 * then regroups using the activity's groups.
 */
class ListRefreshCallback implements RefreshCallback {

    final AppGroupListFragment owner;

    ListRefreshCallback(final AppGroupListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemsLoaded() {
        List<CacheItem> items = owner.activity.getItems();
        owner.allItems.clear();
        owner.allItems.addAll(items);

        List<CacheGroup> groups = owner.activity.getGroups();
        // Skips the refresh when there are no groups; the list stays hidden and the
        // progress bar stays up.
        if (owner.allItems != null && groups != null) {
            for (CacheItem itm : owner.allItems) {
                for (CacheItem sel : owner.selectedItems) {
                    if (itm.getKey().equals(sel.getKey()))
                        itm.setSelected(sel.isSelected());
                }
            }

            // Rebuilt so it holds the newly loaded objects, not the old ones.
            owner.selectedItems.clear();
            for (CacheItem itm : owner.allItems) {
                if (itm.isSelected()) {
                    owner.selectedItems.add(itm);
                }
            }
            owner.filteredItems = ItemGrouper.groupItems(owner.allItems, groups);
            owner.adapter.setItems(owner.filteredItems);
            owner.adapter.notifyDataSetChanged();

            owner.recyclerView.setVisibility(View.VISIBLE);
            owner.progressBar.setVisibility(View.GONE);
        }

    }
}
