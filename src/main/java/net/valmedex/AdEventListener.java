/*
 * Receives one ad's lifecycle callbacks, typed by the ad class T. AdHelper's notify methods post
 * these calls to a handler, and AdListenerWrapper passes them on.
 */
package net.valmedex;

/**
 * The events of one ad.
 */
public interface AdEventListener<T> {

    void onBind(T ad);

    void onClicked(T ad);

    void onDismissed(T ad);

    void onExpired(T ad);

    void onFailed(T ad, int code, String message, Object error);

    void onImpression(T ad);

    void onLeave(T ad);

    void onLoad(T ad);

    void onLoaded(T ad);

    void onRewarded(T ad, Reward reward);

    void onShown(T ad);
}
