/*
 * Base for chained ad listeners: each callback first hands the ad and a per-event suffix to the
 * subclass's trackEvent and then forwards to the next listener, if one was given. onFailed, onLoad
 * and onLoaded only forward and track nothing; onRewarded tracks and passes the reward on
 * unchanged.
 */
package net.valmedex;

public abstract class AdListenerAdapter<T> implements AdEventListener<T> {

    /**
     * Null with the no-argument constructor, which makes this listener the end of the chain.
     */
    final AdEventListener<T> next;

    public AdListenerAdapter() {
        this.next = null;
    }

    public AdListenerAdapter(AdEventListener<T> next) {
        this.next = next;
    }

    @Override
    public void onBind(T ad)
    {
        trackEvent(ad, Strings.BIND_SUFFIX);
        if (next != null) next.onBind(ad);
    }

    @Override
    public void onClicked(T ad)
    {
        trackEvent(ad, Strings.CLICKED_SUFFIX);
        if (next != null) next.onClicked(ad);
    }

    @Override
    public void onDismissed(T ad)
    {
        trackEvent(ad, Strings.DISMISSED_SUFFIX);
        if (next != null) next.onDismissed(ad);
    }

    @Override
    public void onExpired(T ad)
    {
        trackEvent(ad, Strings.EXPIRED_SUFFIX);
        if (next != null) next.onExpired(ad);
    }

    @Override
    public void onFailed(T ad, int code, String message, Object error)
    {
        if (next != null) next.onFailed(ad, code, message, error);
    }

    @Override
    public void onImpression(T ad)
    {
        trackEvent(ad, Strings.IMPRESSION_SUFFIX);
        if (next != null) next.onImpression(ad);
    }

    @Override
    public void onLeave(T ad)
    {
        trackEvent(ad, Strings.LEAVE_SUFFIX);
        if (next != null) next.onLeave(ad);
    }

    @Override
    public void onLoad(T ad)
    {
        if (next != null) next.onLoad(ad);
    }

    @Override
    public void onLoaded(T ad)
    {
        if (next != null) next.onLoaded(ad);
    }

    @Override
    public void onRewarded(T ad, Reward reward)
    {
        trackEvent(ad, Strings.REWARDED_SUFFIX);
        if (next != null) next.onRewarded(ad, reward);
    }

    @Override
    public void onShown(T ad)
    {
        trackEvent(ad, Strings.SHOWN_SUFFIX);
        if (next != null) next.onShown(ad);
    }

    /**
     * Called before forwarding on each tracked callback, with the same ad and one of the Strings
     * suffix constants.
     */
    protected abstract void trackEvent(T ad, String suffix);
}
