/*
 * Interstitial base whose show is empty here and does nothing unless a subclass overrides it.
 */
package net.valmedex;

/**
 * An interstitial: once loaded, show puts it on screen.
 */
public abstract class BaseAd extends AdInstance<BaseAd> {

    public void show() {
    }
}
