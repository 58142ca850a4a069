/*
 * Receives Appnext load results for one AppnextAdAdapter. The first ad of a non-empty list becomes
 * the adapter's ad; a null or empty list, or an SDK error, reports failure with code 1.
 */
package net.valmedex;

import com.appnext.appnextsdk.API.AppnextAPI;
import com.appnext.appnextsdk.API.AppnextAd;

import java.util.ArrayList;

/**
 * Callback listener that takes the first loaded Appnext ad for a single adapter.
 */
class AppnextAdsLoadListener implements AppnextAPI.AppnextAdListener {

	final AdEventListener listener;
	final AppnextAdAdapter adapter;

	AppnextAdsLoadListener(final AppnextAdAdapter adapter, final AdEventListener listener) {
		this.adapter = adapter;
		this.listener = listener;
	}

	@Override
	public void onAdsLoaded(final ArrayList<AppnextAd> ads) {
		if (ads != null && ads.size() > 0) {
			adapter.ad = ads.get(0);
			// Must follow the assignment so country and eCPM come from the new ad.
			adapter.setupInfo();
			listener.onLoaded(adapter);
		} else {
			listener.onFailed(adapter, 1, NativeAdAssets.NO_ADS_ERROR, NativeAdAssets.NO_ADS_ERROR);
		}
	}

	@Override
	public void onError(final String error) {
		listener.onFailed(adapter, 1, error, error);
	}

}
