package net.valmedex;

/**
 * Told by the cache screen when its rows changed, so a list redraws them.
 */
public interface DataChangedCallback {

    void onDataChanged();
}
