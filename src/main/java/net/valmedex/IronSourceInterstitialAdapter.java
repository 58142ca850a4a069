package net.valmedex;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;

import java.util.Map;

/**
 * An interstitial over IronSource's shared interstitial state. Readiness is checked through
 * IronSourceHelper, not per adapter.
 */
public class IronSourceInterstitialAdapter extends BaseAd 
	implements IronSourceInterstitialTarget<BaseAd> {
	private static final Logger logger = LoggerFactory
			.getLogger(NativeAdAssets.LOG_IRONSOURCE_INTERSTITIAL);
	AdEventListener<BaseAd> listener;
	private Context context;
	private String placementId;

	public IronSourceInterstitialAdapter() {
	}

	@Override
	public void show() {
		// When IronSource reports no interstitial ready, a not-ready event is sent and nothing is
		// shown.
		if (!IronSourceHelper.isInterstitialReady()) {
			AdHelper.notifyShowFailed(handler, this.listener, this);
			
			return;
		}
		
		// Registered as the active ad before showInterstitial is called.
		IronSourceHelper.setActiveAd(this);
		
		IronSource.showInterstitial(this.placementId);
		
		AdHelper.notifyShown(handler, this.listener, this);
	}

	@Override
	public void destroy() {
	}

	@Override
	public void load(final Context context, final Map<String, Object> params,
			final AdEventListener<BaseAd> listener) {
		this.context = context;
		
		settings = AdHelper.getSettings(params);

		final AdRequestHelper adRequestHelper = new AdRequestHelper();

		final TrackingAdListener trackingAdListener = AdHelper.bindTracker(
				AdHelper.getTracker(params), this);
		final AdEventListener wrapperAdListener = new AdListenerWrapper(
				adRequestHelper, trackingAdListener, listener);
		
		this.listener = wrapperAdListener;
		
		if (!AdHelper.isIronSourceAvailable()) {
			AdHelper.notifyFailed(handler, wrapperAdListener, this,
					6,
					NativeAdAssets.MSG_SDK_UNAVAILABLE,
					NativeAdAssets.MSG_SDK_UNAVAILABLE);

			return;
		}

		placementId = AdHelper.getPlacementId(params);
		
		// Registered as the active ad, so IronSource's answer to the load reaches it.
		IronSourceHelper.setActiveAd(this);
		IronSource.loadInterstitial();
		
		wrapperAdListener.onLoad(this);
		adRequestHelper.start();
		
		// Readiness is checked right after the load request. An interstitial that is not ready yet
		// is reported by IronSourceHelper when IronSource answers (loaded, or failed with code 8),
		// while one that is already ready is reported loaded at once.
		if (!IronSourceHelper.isInterstitialReady()) {
			return;
		}
		
		AdHelper.notifyLoaded(handler, wrapperAdListener, this);
	}
}
