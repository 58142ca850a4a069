/*
 * Requests a page of Appnext native ads through one AppnextAPI and hands the results to
 * AppnextListLoadListener. That listener wraps each ad as an AppnextAdAdapter sharing this API.
 * The API is kept in a field so destroy() can finish it.
 */
package net.valmedex;

import android.content.Context;

import com.appnext.appnextsdk.API.AppnextAPI;
import com.appnext.appnextsdk.API.AppnextAdRequest;

import java.util.List;
import java.util.Map;

/**
 * Loads a list item.
 */
public class AppnextListAdapter extends ListAdUnit {
	private static final Logger log = LoggerFactory.getLogger(NativeAdAssets.APPNEXT_LIST_TAG);

	private AppnextAPI api;

	@Override
	public void destroy() {
		if (api != null) {
			api.finish();
		}
	}

	@Override
	public void load(final Context context, final Map<String, Object> parameters, final AdEventListener<ListAdUnit> listener) {
		settings = AdHelper.getSettings(parameters);
		final AdRequestHelper helper = new AdRequestHelper();
        final TrackingAdListener trackingListener = AdHelper.bindTracker(AdHelper.getTracker(parameters), this);
        final AdEventListener observedListener = new AdListenerWrapper(helper, trackingListener, listener);
		helper.init(this, AdHelper.getRequestTimeout(parameters), observedListener, log);
        if (!AdHelper.isAppnextAvailable()) {
            AdHelper.notifyFailed(handler, observedListener, this, 6, NativeAdAssets.SDK_UNAVAILABLE_ERROR, NativeAdAssets.SDK_UNAVAILABLE_ERROR);
        } else {
			final String placementId = AdHelper.getPlacementId(parameters);
			// The request count is the settings' page size; for example, a page size of 5 asks for
			// 5 ads.
			final int count = AdHelper.getSettings(parameters).getPageSize();
			final AppnextAPI api = new AppnextAPI(context, placementId);
			// The load listener gets the parameters and context so it can build and load one item
			// adapter per returned ad.
			api.setAdListener(new AppnextListLoadListener(this, observedListener, parameters, api, context));
			api.loadAds(new AppnextAdRequest().setCount(count));
            observedListener.onLoad(this);
			helper.start();
			this.api = api;
		}
	}
}
