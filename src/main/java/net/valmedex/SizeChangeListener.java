/*
 * One method, refreshSizeText, called with a flag named isRefresh; nothing else is passed.
 */
package net.valmedex;

/**
 * Told by the junk-clean list when the checked items, and so the size to clean, change.
 */
public interface SizeChangeListener {

    void refreshSizeText(boolean isRefresh);
}
