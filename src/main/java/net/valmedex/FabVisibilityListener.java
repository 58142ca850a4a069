package net.valmedex;

/**
 * Told when a floating action button has been shown or hidden.
 */
interface FabVisibilityListener {

    void onShown();

    void onHidden();
}
