/*
 * Sits between an ad request and everyone who listens to it. Every event reaches the tracker first
 * and the caller's listener second, and a null at either end is skipped. Only the load outcomes,
 * onLoaded and onFailed, pass through helper.end(). A failure also reaches the optional failure
 * listener, between the tracker and the caller.
 */
package net.valmedex;

/**
 * Hands each event of one request to its tracker, then to the caller's listener (which may be
 * null). A load outcome stops the request's timeout; one that comes after the timeout is dropped.
 * A failure goes to the failure listener before the caller's.
 */
public class AdListenerWrapper<T extends Ad> implements AdEventListener<T> {

    final AdRequestHelper<T> helper;
    final TrackingAdListener<T> tracker;
    final AdEventListener<T> listener;
    /**
     * Not final, and set after construction. While it is null, a failure reaches only the tracker
     * and the caller.
     */
    AdEventListener failureListener;

    public AdListenerWrapper(AdRequestHelper<T> helper, TrackingAdListener<T> tracker, AdEventListener<T> listener) {
        this.helper = helper;
        this.tracker = tracker;
        this.listener = listener;
    }

    public void setFailureListener(AdEventListener failureListener) {
        this.failureListener = failureListener;
    }

    @Override
    public void onBind(T ad) {
        // The tracker comes first in every event, so the event is recorded even if the caller's
        // listener then throws.
        if (tracker != null) tracker.onBind(ad);
        if (listener != null) listener.onBind(ad);
    }

    @Override
    public void onClicked(T ad) {
        if (tracker != null) tracker.onClicked(ad);
        if (listener != null) listener.onClicked(ad);
    }

    @Override
    public void onDismissed(T ad) {
        if (tracker != null) tracker.onDismissed(ad);
        if (listener != null) listener.onDismissed(ad);
    }

    @Override
    public void onExpired(T ad) {
        if (tracker != null) tracker.onExpired(ad);
        if (listener != null) listener.onExpired(ad);
    }

    @Override
    public void onFailed(T ad, int code, String message, Object error) {
        // When helper.end() returns false the request has already ended, so neither the tracker
        // nor any listener hears this failure.
        if (!helper.end()) return;
        if (tracker != null) tracker.onFailed(ad, code, message, error);
        // The failure listener hears the failure before the caller's listener does.
        if (failureListener != null) failureListener.onFailed(ad, code, message, error);
        if (listener != null) listener.onFailed(ad, code, message, error);
    }

    @Override
    public void onImpression(T ad) {
        if (tracker != null) tracker.onImpression(ad);
        if (listener != null) listener.onImpression(ad);
    }

    @Override
    public void onLeave(T ad) {
        if (tracker != null) tracker.onLeave(ad);
        if (listener != null) listener.onLeave(ad);
    }

    @Override
    public void onLoad(T ad) {
        if (tracker != null) tracker.onLoad(ad);
        if (listener != null) listener.onLoad(ad);
    }

    @Override
    public void onLoaded(T ad) {
        // Uses the same helper.end() gate as onFailed. Clicks, impressions and the other events
        // are never gated.
        if (!helper.end()) return;
        if (tracker != null) tracker.onLoaded(ad);
        if (listener != null) listener.onLoaded(ad);
    }

    @Override
    public void onRewarded(T ad, Reward reward) {
        if (tracker != null) tracker.onRewarded(ad, reward);
        if (listener != null) listener.onRewarded(ad, reward);
    }

    @Override
    public void onShown(T ad) {
        if (tracker != null) tracker.onShown(ad);
        if (listener != null) listener.onShown(ad);
    }
}
