/*
 * Shows a Unity Ads placement as a rewarded ad, loading and showing it the same way as the
 * interstitial: load wraps the listener and checks readiness, show registers this holder and plays
 * the placement. The ContextAd lifecycle callbacks and destroy do nothing here.
 */
package net.valmedex;

import android.app.Activity;
import android.content.Context;

import com.unity3d.ads.UnityAds;

import java.util.Map;

public class UnityRewardedAd extends ContextAd implements UnityAdHolder<ContextAd> {

    private static final Logger log = LoggerFactory.getLogger(Strings.UNITY_REWARDED_LOGGER);

    private Context context;
    private String placementId;
    private AdEventListener<ContextAd> listener;

    @Override
    public void onPause(Context context) {}

    @Override
    public void show() {
        Activity activity = AdLoader.get(context).getActivity();
        // Fails the show when the placement is no longer ready or AdLoader has no current
        // Activity.
        if (UnityAdsHelper.isReady(placementId) && activity != null) {
            // Must come before show, or the Unity listener has no holder to hand this placement's
            // events to.
            UnityAdsHelper.register(placementId, this);
            UnityAds.show(activity, placementId);
            AdHelper.notifyImpression(handler, listener, this);
        }
        else AdHelper.notifyShowFailed(handler, listener, this);
    }

    @Override
    public void onStart() {
        AdHelper.notifyShown(handler, listener, this);
    }

    @Override
    public void onFinish(boolean completed) {
        // Unity's finish carries no reward details.
        if (completed) listener.onRewarded(this, null);
        // A completed finish first calls onRewarded directly on the wrapped listener, not through
        // AdHelper and the handler, then reports the dismissal; a skipped finish reports only the
        // dismissal.
        AdHelper.notifyDismissed(handler, listener, this);
    }

    @Override
    public void onError(UnityAds.UnityAdsError error, String message) {
        AdHelper.notifyFailed(handler, listener, this, 1, message, error);
    }

    @Override
    public void onClick() {
        AdHelper.notifyClicked(handler, listener, this);
    }

    @Override
    public void onAttach(Context context) {}

    @Override
    public void destroy() {}

    @Override
    public void onDetach(Context context) {}

    @Override
    public void load(Context context, Map<String, Object> params, AdEventListener<ContextAd> listener) {
        this.context = context;
        this.settings = AdHelper.getSettings(params);
        AdRequestHelper notifier = new AdRequestHelper<>();
        TrackingAdListener trackingListener = AdHelper.bindTracker(AdHelper.getTracker(params), this);
        AdEventListener wrapped = new AdListenerWrapper<>(notifier, trackingListener, listener);
        // Kept so that later show and Unity callbacks report through the same wrapper chain as
        // load.
        this.listener = wrapped;
        // Code 6 when Unity is unavailable, code 8 when the placement is not ready; in both cases
        // no loaded event follows.
        if (!AdHelper.isUnityAvailable()) AdHelper.notifyFailed(this.handler, wrapped, this, 6, Strings.ERROR_UNAVAILABLE, Strings.ERROR_UNAVAILABLE);
        else {
            this.placementId = AdHelper.getPlacementId(params);
            wrapped.onLoad(this);
            notifier.start();
            if (!UnityAdsHelper.isReady(placementId)) AdHelper.notifyFailed(handler, wrapped, this, 8, Strings.ERROR_NOT_READY, Strings.ERROR_NOT_READY);
            else AdHelper.notifyLoaded(handler, wrapped, this);
        }
    }
}
