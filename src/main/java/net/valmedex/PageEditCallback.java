/*
 * Receives the page's full set of icons after each add or remove that an edit makes.
 */
package net.valmedex;

/**
 * Told by an editable carousel page when the user added or removed an icon.
 */
public interface PageEditCallback {

    void onPageEdited(AppIconView[] icons);
}
