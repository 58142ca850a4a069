package net.valmedex;

import android.content.Context;

import com.appnext.appnextsdk.API.AppnextAPI;
import com.appnext.appnextsdk.API.AppnextAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Callback listener that contains all Appnext ads in one List.
 */
class AppnextListLoadListener implements AppnextAPI.AppnextAdListener {

	final AdEventListener listener;
	final AppnextListAdapter adapter;
	final Map parameters;
	final AppnextAPI api;
	final Context context;

	AppnextListLoadListener(final AppnextListAdapter adapter, final AdEventListener listener, final Map parameters, final AppnextAPI api, final Context context) {
		this.adapter = adapter;
		this.listener = listener;
		this.parameters = parameters;
		this.api = api;
		this.context = context;
	}

	@Override
	public void onAdsLoaded(final ArrayList<AppnextAd> ads) {
		// Null entries are skipped, so the list may hold fewer items than the SDK returned.
		if (ads != null && ads.size() > 0) {
			final List<AdUnit> adapters = new ArrayList<AdUnit>();
			for (int index = 0; index < ads.size(); index++) {
				final AppnextAd appnextAd = ads.get(index);
				if (appnextAd != null) {
					// Items share this API and are marked as provided, so their destroy() leaves
					// it running.
					final AppnextAdAdapter item = new AppnextAdAdapter(parameters, api, appnextAd);
					// Item events pass through AppnextItemForwarder, which reports them as events of
					// the list.
					item.load(context, parameters, new AppnextItemForwarder(this));
					adapters.add(item);
				}
			}
			adapter.ads = adapters;
			// The list reports loaded once, after all items are built.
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
