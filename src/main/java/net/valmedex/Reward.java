package net.valmedex;

/**
 * What a rewarded ad hands to onRewarded.
 */
public interface Reward {
}
