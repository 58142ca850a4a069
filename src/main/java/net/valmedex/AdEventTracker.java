/*
 * Turns ad callbacks into named tracking events: each onX callback casts the ad and calls the
 * matching trackX, which builds an event id from the placement id, the ad and an event name
 * through AdHelper and hands it, with merged params, to the AdEventSink. The params are the fixed
 * constructor map merged with the current AdExtras map, which is read fresh at each event, so
 * setExtras changes what later events carry. A click by an AdInstance also records the time and
 * params in static fields shared by every tracker.
 */
package net.valmedex;

import com.facebook.ads.AdError;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.loopme.common.LoopMeError;
import com.mopub.mobileads.MoPubErrorCode;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Списывает события, абстрагирует их от их источника
 */
public class AdEventTracker<T extends Ad> implements TrackingAdListener {

    private final AdEventSink delegate;
    private final String placementId;
    private final Map<String, Object> params;

    private AdExtras extras;

    /**
     * Static, so shared by all trackers; only trackClicked writes them, and only for ads that are
     * AdInstance.
     */
    private static long lastTimeMillis;
    private static Map<String, Object> lastExtras;

    public AdEventTracker(AdEventSink delegate, String placementId, Map<String, Object> params) {
        if (delegate == null || placementId == null) throw new IllegalArgumentException(Strings.ERROR_INVALID_ARGUMENTS);
        this.delegate = delegate;
        this.placementId = placementId;
        // Wrapped as an unmodifiable view, so this tracker cannot change it, though changes the
        // caller makes to the original map still show through.
        this.params = params != null ? Collections.unmodifiableMap(params) : null;
    }

    public static Map<String, Object> getLastExtras() {
        return lastExtras;
    }

    public static long getLastTimeMillis() {
        return lastTimeMillis;
    }

    /**
     * Gives the error's readable text: the SDK-specific message for the four known types,
     * otherwise toString, and null for null. Each check sits in its own try, so a Throwable from
     * it, such as a missing SDK class, just moves on to the next check.
     */
    static String describeError(Object err) {
        String message;
        if (err == null) message = null;
        else {
            try {
                if (err instanceof AdError) return ((AdError) err).getErrorMessage();
            } catch (Throwable ignored) {}
            try {
                if (err instanceof InMobiAdRequestStatus) return ((InMobiAdRequestStatus) err).getMessage();
            } catch (Throwable ignored) {}
            try {
                if (err instanceof MoPubErrorCode) return err.toString();
            } catch (Throwable ignored) {}
            try {
                if (err instanceof LoopMeError) return ((LoopMeError) err).getMessage();
            } catch (Throwable ignored) {}
            message = err.toString();
        }
        return message;
    }

    /**
     * Returns a new map holding a's entries and then b's, so b wins on a shared key; with both
     * null it returns null rather than an empty map. For example a={k:1} and b={k:2} give {k:2}.
     */
    public static Map<String, Object> mergeParams(Map<String, Object> a, Map<String, Object> b) {
        Map<String, Object> params = null;
        if (a != null || b != null) {
            params = new HashMap<String, Object>();
            if (a != null) params.putAll(a);
            if (b != null) params.putAll(b);
        }
        return params;
    }

    public void trackImpression(T ad) {
        trackEvent(AdHelper.buildEventId(placementId, ad, Strings.IMPRESSION_EVENT), mergeParams(this.params, getCurrentParams()));
    }

    public Map<String, Object> getCurrentParams() {
        return this.extras != null ? this.extras.toMap() : null;
    }

    public void trackShown(T ad) {
        trackEvent(AdHelper.buildEventId(placementId, ad, Strings.SHOWN_EVENT), mergeParams(this.params, getCurrentParams()));
    }

    @Override
    public Object clone() {
        return duplicate();
    }

    public void trackClicked(T ad) {
        Map<String, Object> effectiveParams = mergeParams(this.params, getCurrentParams());
        trackEvent(AdHelper.buildEventId(placementId, ad, Strings.CLICKED_EVENT), effectiveParams);
        // lastTimeMillis and lastExtras are set together, after the event is tracked, and keep the
        // same merged map that was passed to the sink.
        if (ad instanceof AdInstance) {
            lastTimeMillis = System.currentTimeMillis();
            lastExtras = effectiveParams;
        }
    }

    /**
     * Expiry produces no tracked event.
     */
    public void trackExpired(T ad) {}

    /**
     * The copy shares delegate, placement id, params and the same AdExtras object, but a later
     * setExtras on either one affects only that one.
     */
    public AdEventTracker<T> duplicate() {
        AdEventTracker<T> other = new AdEventTracker<T>(this.delegate, this.placementId, this.params);
        other.setExtras(this.extras);
        return other;
    }

    public void trackBind(T ad) {
        trackEvent(AdHelper.buildEventId(placementId, ad, Strings.BIND_EVENT), mergeParams(this.params, getCurrentParams()));
    }

    @Override
    public TrackingAdListener copy() {
        return duplicate();
    }

    public void trackLoaded(T ad) {
        trackEvent(AdHelper.buildEventId(placementId, ad, Strings.LOADED_EVENT), mergeParams(this.params, getCurrentParams()));
    }

    public void trackDismissed(T ad) {
        trackEvent(AdHelper.buildEventId(placementId, ad, Strings.DISMISSED_EVENT), mergeParams(this.params, getCurrentParams()));
    }

    public void trackLeave(T ad) {
        trackEvent(AdHelper.buildEventId(placementId, ad, Strings.LEAVE_EVENT), mergeParams(this.params, getCurrentParams()));
    }

    /**
     * The (T) casts are unchecked under erasure and do not test the ad's type here.
     */
    @Override
    public void onBind(Object ad) {
        trackBind((T) ad);
    }

    @Override
    public void onClicked(Object ad) {
        trackClicked((T) ad);
    }

    @Override
    public void onDismissed(Object ad) {
        trackDismissed((T) ad);
    }

    @Override
    public void onExpired(Object ad) {
        trackExpired((T) ad);
    }

    @Override
    public void onFailed(Object ad, int code, String message, Object err) {
        trackFailed((T) ad, code, message, err);
    }

    @Override
    public void onImpression(Object ad) {
        trackImpression((T) ad);
    }

    @Override
    public void onLeave(Object ad) {
        trackLeave((T) ad);
    }

    @Override
    public void onLoad(Object ad) {
        trackLoad((T) ad);
    }

    @Override
    public void onLoaded(Object ad) {
        trackLoaded((T) ad);
    }

    @Override
    public void onRewarded(Object ad, Reward reward) {
        trackRewarded((T) ad, reward);
    }

    @Override
    public void onShown(Object ad) {
        trackShown((T) ad);
    }

    @Override
    public AdExtras getExtras() {
        return extras;
    }

    @Override
    public void track(String eventId, String provider, String type) {
        delegate.logEvent(eventId, provider, type);
    }

    public void trackEvent(String eventId, Map<String, Object> params) {
        delegate.trackEvent(eventId, params);
    }

    public void trackLoad(T ad) {
        trackEvent(AdHelper.buildEventId(placementId, ad, Strings.LOAD_EVENT), mergeParams(this.params, getCurrentParams()));
    }

    public void trackFailed(T ad, int code, String message, Object err) {
        // Starts from a copy so the error keys never touch the shared params; the error entries go
        // in before the extras merge, so an extras key with the same name replaces them.
        Map<String, Object> effectiveParams = this.params != null ? new HashMap<String, Object>(this.params) : new HashMap<String, Object>();
        effectiveParams.put(Strings.ERROR_CODE_KEY, code);
        effectiveParams.put(Strings.ERROR_MESSAGE_KEY, message);
        effectiveParams.put(Strings.ERROR_DETAILS_KEY, describeError(err));
        trackEvent(AdHelper.buildEventId(placementId, ad, Strings.FAILED_EVENT), mergeParams(effectiveParams, getCurrentParams()));
    }

    public void trackRewarded(T ad, Reward reward) {
        trackEvent(AdHelper.buildEventId(placementId, ad, Strings.REWARDED_EVENT), mergeParams(this.params, getCurrentParams()));
    }

    @Override
    public void setExtras(AdExtras extras) {
        this.extras = extras;
    }
}
