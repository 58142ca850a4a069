/*
 * Forwards one Facebook native ad's SDK callbacks to an AdEventListener, and always names the
 * FacebookNativeAd wrapper rather than the SDK's Ad.
 */
package net.valmedex;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class FbAdListener implements AdListener {
	final FacebookNativeAd ad;
	final AdEventListener listener;
	final PlacementRules config;
	final TrackingAdListener tracker;

	FbAdListener(FacebookNativeAd adUnit, AdEventListener eventListener, PlacementRules rules, TrackingAdListener trackingListener) {
		ad = adUnit;
		listener = eventListener;
		config = rules;
		tracker = trackingListener;
	}

	@Override
	public void onAdClicked(Ad facebookAd) {
		listener.onClicked(ad);
	}

	@Override
	public void onAdLoaded(Ad facebookAd) {
		// The placement rules are applied before the loaded event, so listeners see the configured
		// ad.
		ad.applyConfig(config);

		// The tracking key joins the loaded key and the ad's key with an underscore.
		AdHelper.track(tracker, NativeAdAssets.TRACK_KEY_LOADED + "_" + AdHelper.getAdKey(ad), ad.trackingValue);

		listener.onLoaded(ad);
	}

	@Override
	public void onError(Ad facebookAd, AdError error) {
		// Every SDK error maps to code 1, with the SDK message and the AdError as the extra.
		listener.onFailed(ad, 1,
				error.getErrorMessage(), error);
	}

	@Override
	public void onLoggingImpression(Ad facebookAd) {
		listener.onImpression(ad);
	}
}
