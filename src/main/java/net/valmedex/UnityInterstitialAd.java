/*
 * Shows a Unity Ads placement as an interstitial: load wraps the caller's listener with a request
 * helper and a bound tracker, and only checks that the placement is ready; show plays it and
 * registers this object so Unity's start, finish, error and click arrive at the matching
 * on-methods. Every report after load goes through that wrapped listener.
 */
package net.valmedex;

import android.app.Activity;
import android.content.Context;

import com.unity3d.ads.UnityAds;

import java.util.Map;

public class UnityInterstitialAd extends BaseAd implements UnityAdHolder<BaseAd> {

    private static final Logger log = LoggerFactory.getLogger(Strings.UNITY_INTERSTITIAL_LOGGER);

    private Context context;
    private String placementId;
    private AdEventListener<BaseAd> listener;

    @Override
    public void show() {
        Activity activity = AdLoader.get(context).getActivity();
        // Readiness is checked again here because load checked it only once; without an Activity
        // from AdLoader the show also fails.
        if (UnityAdsHelper.isReady(placementId) && activity != null) {
            // Registered before show so the Unity listener can find this holder for the
            // placement's events.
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
        // Completed or skipped, the result is the same dismissal.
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
    public void destroy() {}

    @Override
    public void load(Context context, Map<String, Object> params, AdEventListener<BaseAd> listener) {
        this.context = context;
        this.settings = AdHelper.getSettings(params);
        AdRequestHelper notifier = new AdRequestHelper<>();
        TrackingAdListener trackingListener = AdHelper.bindTracker(AdHelper.getTracker(params), this);
        AdEventListener wrapped = new AdListenerWrapper<>(notifier, trackingListener, listener);
        // Stored before any notify so show and the holder callbacks report through the same
        // wrapped listener.
        this.listener = wrapped;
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
