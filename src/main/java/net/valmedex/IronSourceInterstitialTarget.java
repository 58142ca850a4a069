package net.valmedex;

/**
 * Marks an ad that shows IronSource's shared interstitial.
 */
public interface IronSourceInterstitialTarget<T> {
}
