/*
 * Receives the NativeAdsManager result for FacebookNativeAdapter. On success it wraps each
 * available ad in a FacebookNativeAd, loads it with a forwarder, and stores the list on the
 * adapter before reporting the adapter loaded. On error it reports code 1.
 */
package net.valmedex;

import android.content.Context;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class FbNativeAdsListener implements NativeAdsManager.Listener {
	final FacebookNativeAdapter adapter;
	final AdEventListener listener;
	final NativeAdsManager manager;
	final Map params;
	final Context context;

	FbNativeAdsListener(FacebookNativeAdapter nativeAdapter, AdEventListener eventListener,
			NativeAdsManager adsManager, Map adParams, Context context) {
		adapter = nativeAdapter;
		listener = eventListener;
		manager = adsManager;
		params = adParams;
		this.context = context;
	}

	@Override
	public void onAdError(AdError error) {
		// No error object is passed here, unlike the single-ad listener.
		listener.onFailed(adapter, 1,
				error.getErrorMessage(), null);
	}

	@Override
	public void onAdsLoaded() {
		List resultAds = new ArrayList();

		// The bound is re-read on each pass. A null from nextNativeAd is skipped, so the list can
		// be shorter than the unique count, or even empty, and onLoaded still fires.
		for (int i = 0; i < manager.getUniqueNativeAdCount(); i++) {
			NativeAd nativeAd = manager
					.nextNativeAd();

			if (nativeAd == null) {
				continue;
			}

			FacebookNativeAd nativeAdUnit = new FacebookNativeAd(this.params, nativeAd);

			// Each unit's events go through FacebookItemForwarder, which reports them against the
			// adapter.
			nativeAdUnit.load(this.context, this.params, new FacebookItemForwarder(this));

			resultAds.add(nativeAdUnit);
		}

		// The list replaces any earlier ads before the loaded event, so listeners read the new
		// page.
		adapter.ads = resultAds;
		listener.onLoaded(adapter);
	}
}
