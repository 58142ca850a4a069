/*
 * Carries no data; the implementer must read the adapter's current selection itself.
 */
package net.valmedex;

/**
 * Told by a list's adapter when the user selected or unselected a row.
 */
public interface SelectionCallback {

    void onSelectionChanged();
}
