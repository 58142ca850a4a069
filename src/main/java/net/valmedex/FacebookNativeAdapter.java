/*
 * Loads a page of Facebook native ads for a list ad unit. load first builds a listener chain that
 * wraps the caller's listener with a tracker and a request helper holding the timeout. It then
 * runs a series of gate checks, and each one reports failure with its own code and returns early.
 * Only when every check passes does it create a NativeAdsManager sized to the settings' page size.
 * An FbNativeAdsListener is attached to turn the manager's result into items, and the timeout
 * timer starts after the load is announced.
 */
package net.valmedex;

import android.content.Context;

import com.facebook.ads.NativeAdsManager;

import java.util.List;
import java.util.Map;

public class FacebookNativeAdapter extends ListAdUnit {
	private static final Logger logger = LoggerFactory
			.getLogger(NativeAdAssets.LOG_FACEBOOK_NATIVE);
	/**
	 * Assigned only at the end of a load that passed every check, so it stays null after an early
	 * failure.
	 */
	NativeAdsManager nativeAdsManager;

	@Override
	public void destroy() {
	}

	@Override
	public void load(final Context context, final Map<String, Object> params, final AdEventListener<ListAdUnit> listener) {
		settings = AdHelper.getSettings(params);

		final AdRequestHelper adRequestHelper = new AdRequestHelper();

		final TrackingAdListener trackingAdListener = AdHelper.bindTracker(
				AdHelper.getTracker(params), this);
		final AdEventListener wrapperAdListener = new AdListenerWrapper(
				adRequestHelper, trackingAdListener, listener);
		adRequestHelper.init(this, AdHelper.getRequestTimeout(params),
				wrapperAdListener, logger);

		if (AdHelper.isDeviceCheckRequired(params)) {
			if (!FacebookSdkHelper.isDeviceSupported(context)) {
				AdHelper.notifyFailed(handler, wrapperAdListener, this,
						9,
						NativeAdAssets.MSG_DEVICE_NOT_SUPPORTED,
						NativeAdAssets.MSG_DEVICE_NOT_SUPPORTED);
				return;
			}
		}

		if (!AdHelper.isFacebookAvailable()) {
			AdHelper.notifyFailed(handler, wrapperAdListener, this, 6,
					NativeAdAssets.MSG_SDK_UNAVAILABLE,
					NativeAdAssets.MSG_SDK_UNAVAILABLE);

			return;
		}

		final String placementId = AdHelper.getPlacementId(params);
		// The page size is read from params again rather than from the settings field set above;
		// it becomes the number of ads requested.
		final int count = AdHelper.getSettings(params).getPageSize();

		final PlacementRules config = AdHelper.getPlacementRules(params);
		// The prefix rule applies only when a config exists, its prefix is non-empty and the id is
		// non-null. For example, prefix "abc" with id "xyz1" fails with code 2, while a null id
		// passes this check.
		if (config != null && !StringUtil.isEmpty(config.getPlacementPrefix())
				&& placementId != null && !placementId.startsWith(config.getPlacementPrefix())) {
			AdHelper.notifyFailed(handler, wrapperAdListener, this, 2,
					NativeAdAssets.MSG_PLACEMENT_MISMATCH,
					NativeAdAssets.MSG_PLACEMENT_MISMATCH);
			return;
		}

		// A null config counts as restricted, so the flagged-device check runs by default; only a
		// config whose isRestricted is false skips it.
		if (config == null || config.isRestricted()) {
			if (DeviceChecker.isFlagged()) {
				AdHelper.notifyFailed(handler, wrapperAdListener, this, 13,
						NativeAdAssets.MSG_RESTRICTED,
						NativeAdAssets.MSG_RESTRICTED);
				return;
			}
		}

		// A null config also requires the check value. The comparison starts from the constant, so
		// a null value fails the check instead of throwing.
		if (config == null || config.isCheckValueRequired()) {
			final String checkValue = DeviceChecker.getCheckValue(context);

			if (!NativeAdAssets.EXPECTED_CHECK_VALUE.equals(checkValue)) {
				AdHelper.notifyFailed(handler, wrapperAdListener, this, 14,
						NativeAdAssets.MSG_CHECK_VALUE_MISMATCH,
						NativeAdAssets.MSG_CHECK_VALUE_MISMATCH);
				return;
			}
		}

		final NativeAdsManager adsManager = new NativeAdsManager(context, placementId,
				count);
		adsManager.setListener(new FbNativeAdsListener(this,
				wrapperAdListener, adsManager, params, context));

		// The load is announced after loadAds is called and before the timeout timer starts, and
		// the manager is stored only after both.
		adsManager.loadAds();
		
		wrapperAdListener.onLoad(this);
		adRequestHelper.start();

		this.nativeAdsManager = adsManager;
	}
}
