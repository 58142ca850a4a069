/*
 * Loads and shows an InMobi interstitial. load builds the shared chain and fails early with code 6
 * if the SDK is absent, or with code 2 if the SDK is not initialized or the placement is not
 * numeric. It then creates the interstitial with its listener and starts loading. show plays the
 * ad only when the SDK reports it ready.
 */
package net.valmedex;

import android.content.Context;

import com.inmobi.ads.InMobiInterstitial;

import java.util.Map;

public class InMobiInterstitialAdapter extends BaseAd {
	private static final Logger logger = LoggerFactory
			.getLogger(NativeAdAssets.LOG_INMOBI_INTERSTITIAL);
	private InMobiInterstitial interstitial;
	/**
	 * Set before the checks, so show uses the wrapped chain.
	 */
	private AdEventListener<BaseAd> listener;

	public InMobiInterstitialAdapter() {
	}

	@Override
	public void show() {
		final InMobiInterstitial interstitial = this.interstitial;

		// A missing or not-ready interstitial makes show do nothing and report nothing.
		if (interstitial != null && interstitial.isReady()) {
			interstitial.show();
			
			AdHelper.notifyShown(handler, this.listener, this);
		}
	}

	@Override
	public void destroy() {
	}

	@Override
	public void load(final Context context, final Map<String, Object> params,
			final AdEventListener<BaseAd> listener) {
		settings = AdHelper.getSettings(params);

		final AdRequestHelper adRequestHelper = new AdRequestHelper();

		final TrackingAdListener trackingAdListener = AdHelper.bindTracker(
				AdHelper.getTracker(params), this);
		final AdEventListener wrapperAdListener = new AdListenerWrapper(
				adRequestHelper, trackingAdListener, listener);
		
		adRequestHelper.init(this, AdHelper.getRequestTimeout(params),
				wrapperAdListener, logger);
		
		this.listener = wrapperAdListener;
		
		if (!AdHelper.isInMobiAvailable()) {
			AdHelper.notifyFailed(handler, wrapperAdListener, this,
					6,
					NativeAdAssets.MSG_SDK_UNAVAILABLE,
					NativeAdAssets.MSG_SDK_UNAVAILABLE);

			return;
		}

		final String placement = AdHelper.getPlacementId(params);

		if (!InMobiSdkHelper.isInitialized()) {
			AdHelper.notifyFailed(handler, wrapperAdListener, this,
					2,
					NativeAdAssets.MSG_SDK_NOT_INITIALIZED, null);

			return;
		}

		final long placementId = InMobiSdkHelper
				.parseChannelId(placement);
		
		// A negative value marks a placement that is not a long; for example, "12ab" fails here.
		if (placementId < 0) {
			AdHelper.notifyFailed(handler, wrapperAdListener, this, 2,
					NativeAdAssets.MSG_INVALID_PLACEMENT + ":"
							+ placement, null);

			return;
		}

		// The listener is given at construction here, not through a setter as with the banner.
		final InMobiInterstitial interstitial = new InMobiInterstitial(context
				, placementId, new InMobiInterstitialListener(this,
		 wrapperAdListener));
		interstitial.load();
		
		wrapperAdListener.onLoad(this);
		adRequestHelper.start();

		// Stored last, so show sees nothing until the load call has been made.
		this.interstitial = interstitial;
	}
}
