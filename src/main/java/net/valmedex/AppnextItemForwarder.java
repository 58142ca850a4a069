/*
 * Adapts a list ad's per-item callbacks to the list's own listener. The untyped AdEventListener
 * methods cast their argument to AdUnit and hand it to the matching notify method. Each notify
 * method then calls the same-named event on owner.listener with owner.adapter, so every item of
 * the list reports as the one list. Failure, load and loaded events end here without reaching the
 * listener.
 */
package net.valmedex;

/**
 * Forwards the events of a single list item to the listener of the list.
 * Load, loaded and failure events are not forwarded.
 */
class AppnextItemForwarder implements AdEventListener {
    /**
     * Holds the list's load listener to reach both the list listener and the list unit.
     */
    final AppnextListLoadListener owner;

    AppnextItemForwarder(final AppnextListLoadListener owner) {
        // Keeps the load listener itself: owner.listener and owner.adapter are read anew on every
        // event rather than captured at construction.
        this.owner = owner;
    }

    /**
     * Each notify method drops the item it is given and reports the list adapter instead, so the
     * list listener never sees item units.
     */
    public void notifyBind(final AdUnit unit) {
        // owner.listener must be set before any forwarded event arrives, since it is called here
        // without a null check.
        owner.listener.onBind(owner.adapter);
    }

    public void notifyClicked(final AdUnit unit) {
        owner.listener.onClicked(owner.adapter);
    }

    public void notifyDismissed(final AdUnit unit) {
        owner.listener.onDismissed(owner.adapter);
    }

    public void notifyExpired(final AdUnit unit) {
        owner.listener.onExpired(owner.adapter);
    }

    /**
     * Item failures are dropped; the list has already reported its own result.
     */
    public void notifyFailed(final AdUnit unit, final int error, final String errorMessage, final Object userData) {
    }

    public void notifyImpression(final AdUnit unit) {
        owner.listener.onImpression(owner.adapter);
    }

    public void notifyLeave(final AdUnit unit) {
        owner.listener.onLeave(owner.adapter);
    }

    /**
     * Load and loaded are dropped because the list reports them once for all items.
     */
    public void notifyLoad(final AdUnit unit) {
    }
    
    public void notifyLoaded(final AdUnit unit) {
    }

    public void notifyRewarded(final AdUnit unit, final Reward reward) {
        // The reward object reaches the list listener unchanged, passed along with the adapter.
        owner.listener.onRewarded(owner.adapter, reward);
    }

    public void notifyShown(final AdUnit unit) {
        owner.listener.onShown(owner.adapter);
    }

    /**
     * Casts the untyped unit to AdUnit. An argument that is not an AdUnit throws
     * ClassCastException, and null passes through.
     */
    @Override
    public void onBind(final Object unit) {
        notifyBind((AdUnit) unit);
    }

    @Override
    public void onClicked(final Object unit) {
        notifyClicked((AdUnit) unit);
    }

    @Override
    public void onDismissed(final Object unit) {
        notifyDismissed((AdUnit) unit);
    }

    @Override
    public void onExpired(final Object unit) {
        notifyExpired((AdUnit) unit);
    }

    @Override
    public void onFailed(final Object unit, final int error, final String errorMessage, final Object userData) {
        // The error code, message and user data are passed on here even though notifyFailed
        // ignores all of them.
        notifyFailed((AdUnit) unit, error, errorMessage, userData);
    }

    @Override
    public void onImpression(final Object unit) {
        notifyImpression((AdUnit) unit);
    }

    @Override
    public void onLeave(final Object unit) {
        notifyLeave((AdUnit) unit);
    }

    @Override
    public void onLoad(final Object unit) {
        notifyLoad((AdUnit) unit);
    }

    @Override
    public void onLoaded(final Object unit) {
        notifyLoaded((AdUnit) unit);
    }

    @Override
    public void onRewarded(final Object unit, final Reward reward) {
        // Rewards take the same path as the other events: the unit is cast here, then
        // notifyRewarded reports the adapter and the reward.
        notifyRewarded((AdUnit) unit, reward);
    }

    @Override
    public void onShown(final Object unit) {
        notifyShown((AdUnit) unit);
    }
}
