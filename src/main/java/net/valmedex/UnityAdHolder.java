package net.valmedex;

/**
 * Marker type with no methods; it only tags the values stored by UnityAdsHelper.
 */
public interface UnityAdHolder<T extends Ad2> {
}
