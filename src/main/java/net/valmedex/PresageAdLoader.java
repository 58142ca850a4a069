/*
 * Loads an ad slot backed by Presage. load wraps the caller's listener with request timing and
 * tracking, reports failure if Presage is unavailable or not started, and otherwise reports the
 * load as complete without fetching anything. show later asks Presage to serve an ad, passing a
 * PresageAdHandler tied to this loader.
 */
package net.valmedex;

import android.content.Context;

import io.presage.Presage;

import java.util.Map;

/**
 * Adapter that reports a load as done once the network is ready and Presage has started; show
 * asks Presage for an ad separately.
 */
public class PresageAdLoader extends BaseAd {

    private static final Logger LOG = LoggerFactory.getLogger(NativeAdAssets.LOADER_LOG_TAG);

    private Context context;
    AdEventListener<BaseAd> listener;

    @Override
    public void show() {
        Presage.getInstance().adToServe(NativeAdAssets.PRESAGE_AD_TYPE, new PresageAdHandler(this));
    }

    @Override
    public void destroy() {

    }

    @Override
    public void load(Context context, Map<String, Object> params, AdEventListener<BaseAd> listener) {
        this.context = context;
        settings = AdHelper.getSettings(params);

        AdRequestHelper requestHelper = new AdRequestHelper<>();
        TrackingAdListener trackingListener = AdHelper.bindTracker(AdHelper.getTracker(params), this);
        AdEventListener wrappedListener = new AdListenerWrapper<>(requestHelper, trackingListener, listener);
        requestHelper.init(this, AdHelper.getRequestTimeout(params), wrappedListener, LOG);

        // Stored before the checks, so the handler's callbacks during show reach the wrapped
        // listener rather than the caller's raw one.
        this.listener = wrappedListener;
        if (!AdHelper.isPresageAvailable()) {
            AdHelper.notifyFailed(handler, wrappedListener, this, 6, NativeAdAssets.NETWORK_NOT_READY, NativeAdAssets.NETWORK_NOT_READY);
            return;
        }

        if (!PresageInitializer.isStarted()) {
            AdHelper.notifyFailed(handler, wrappedListener, this, 4, NativeAdAssets.PRESAGE_NOT_STARTED, NativeAdAssets.PRESAGE_NOT_STARTED);
            return;
        }
        // On success: onLoad first, then the request helper starts, then the loaded notification,
        // all through the wrapped listener.
        wrappedListener.onLoad(this);
        requestHelper.start();
        AdHelper.notifyLoaded(handler, wrappedListener, this);
    }

}
