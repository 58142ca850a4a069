/*
 * Implementers react once the items of a scan are in place.
 */
package net.valmedex;

/**
 * Told by the cache screen when a scan has loaded its items.
 */
public interface RefreshCallback {

    void onItemsLoaded();
}
