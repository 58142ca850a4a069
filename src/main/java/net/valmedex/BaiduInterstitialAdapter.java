/*
 * Loads a Baidu interstitial and shows it in a separate activity. load() keeps the context and the
 * wrapped listener, then creates the SDK InterstitialAd with BaiduInterstitialListener as its
 * callback. show() launches AdActivity with this adapter once the ad is ready. showAd() records
 * the activity it is given as host, which the listener finishes through close() when the ad is
 * dismissed.
 */
package net.valmedex;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.InterstitialAd;
import com.ui.AdActivity;

import java.util.Map;

/**
 * Baidu interstitial shown through AdActivity. show() starts the activity, and
 * showAd() displays the ad into a given activity.
 */
public class BaiduInterstitialAdapter extends BaseAd implements Showable {
    private static final Logger log = LoggerFactory.getLogger(NativeAdAssets.BAIDU_INTERSTITIAL_TAG);

    private AdEventListener<BaseAd> listener;
    private InterstitialAd ad;
    private Context context;
    // The screen showing the ad; the listener closes it when the ad is dismissed.
    Activity host;

    @Override
    public void close(final Activity activity) {
        // Finishes whichever activity it is given; the listener passes host.
        activity.finish();
    }

    @Override
    public void show() {
        // Both show() and showAd() do nothing while the ad is missing or not ready.
        if (ad != null && ad.isAdReady()) {
            AdActivity.start(context, this);
        }
    }

    @Override
    public void onResume(final Activity activity) {
    }

    @Override
    public void destroy() {
        if (ad != null) {
            ad.destroy();
        }
    }

    @Override
    public void showAd(final Activity activity) {
        if (ad != null && ad.isAdReady()) {
            // host is set before showing, so the listener's dismissal handling has the activity to
            // close.
            host = activity;
            ad.showAd(activity);
            AdHelper.notifyShown(handler, listener, this);
        }
    }

    @Override
    public void load(final Context context, final Map<String, Object> parameters, final AdEventListener<BaseAd> listener) {
        // The context is stored first because show() later starts the activity from
        // it.
        this.context = context;
        settings = AdHelper.getSettings(parameters);
        final AdRequestHelper helper = new AdRequestHelper();
        final TrackingAdListener trackingListener = AdHelper.bindTracker(AdHelper.getTracker(parameters), this);
        final AdEventListener observedListener = new AdListenerWrapper(helper, trackingListener, listener);
        helper.init(this, AdHelper.getRequestTimeout(parameters), observedListener, log);
        // Stored so showAd() reports shown through the same wrapped listener as the load events.
        this.listener = observedListener;
        if (!AdHelper.isBaiduAvailable()) {
            AdHelper.notifyFailed(handler, observedListener, this, 6, NativeAdAssets.SDK_UNAVAILABLE_ERROR, NativeAdAssets.SDK_UNAVAILABLE_ERROR);
        } else {
            final String placementId = AdHelper.getPlacementId(parameters);
            final InterstitialAd interstitialAd = new InterstitialAd(context, placementId);
            interstitialAd.setListener(new BaiduInterstitialListener(this, observedListener));
            interstitialAd.loadAd();
            observedListener.onLoad(this);
            helper.start();
            // ad is assigned only after loadAd(), so show() stays a no-op when the SDK is
            // unavailable.
            this.ad = interstitialAd;
        }
    }

}
