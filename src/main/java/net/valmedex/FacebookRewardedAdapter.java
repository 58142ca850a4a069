/*
 * Wraps a Facebook rewarded video as a ContextAd. load runs the same gates as the native adapter,
 * except the device-support check, then builds a RewardedVideoAd with a RewardedVideoListener,
 * starts loading and stores the ad. show plays the ad once it is loaded and reports it shown, and
 * destroy releases it. The wrapped listener is kept in a field, so show reports through the same
 * chain as load.
 */
package net.valmedex;

import android.content.Context;

import com.facebook.ads.RewardedVideoAd;

import java.util.Map;

public class FacebookRewardedAdapter extends ContextAd {
	private static final Logger logger = LoggerFactory
			.getLogger(NativeAdAssets.LOG_FACEBOOK_REWARDED);
	private RewardedVideoAd rewardedAd;
	/**
	 * Set in load before any check, so show reports through the tracking wrapper even when load
	 * stopped early.
	 */
	private AdEventListener<ContextAd> listener;

	public FacebookRewardedAdapter() {
	}

	@Override
	public void resume(Context context) {
	}

	@Override
	public void show() {
		final RewardedVideoAd rewardedAd = this.rewardedAd;

		// Does nothing when the ad is missing or not yet loaded, so no shown event is sent without
		// a loaded ad.
		if (rewardedAd != null && rewardedAd.isAdLoaded()) {
			rewardedAd.show();
			
			AdHelper.notifyShown(handler, this.listener, this);
		}
	}

	@Override
	public void onPause(Context context) {
	}

	@Override
	public void destroy() {
		// Null when load stopped at a check or was never called.
		if (this.rewardedAd != null) {
			this.rewardedAd.destroy();
		}
	}

	@Override
	public void onAttach(Context context) {
	}

	@Override
	public void load(final Context context, final Map<String, Object> params,
			final AdEventListener<ContextAd> listener) {
		settings = AdHelper.getSettings(params);

		final AdRequestHelper adRequestHelper = new AdRequestHelper();

		final TrackingAdListener trackingAdListener = AdHelper.bindTracker(
				AdHelper.getTracker(params), this);
		final AdEventListener wrapperAdListener = new AdListenerWrapper(
				adRequestHelper, trackingAdListener, listener);
		
		adRequestHelper.init(this, AdHelper.getRequestTimeout(params),
				wrapperAdListener, logger);

		this.listener = wrapperAdListener;

		// There is no device-support check here, so SDK availability is the first gate and fails
		// with code 6.
		if (!AdHelper.isFacebookAvailable()) {
			AdHelper.notifyFailed(handler, wrapperAdListener, this, 6,
					NativeAdAssets.MSG_SDK_UNAVAILABLE,
					NativeAdAssets.MSG_SDK_UNAVAILABLE);

			return;
		}

		final String placementId = AdHelper.getPlacementId(params);

		final PlacementRules config = AdHelper.getPlacementRules(params);
		// A non-empty prefix rejects a non-null placement id that does not start with it, with
		// code 2.
		if (config != null && !StringUtil.isEmpty(config.getPlacementPrefix())
				&& placementId != null && !placementId.startsWith(config.getPlacementPrefix())) {
			AdHelper.notifyFailed(handler, wrapperAdListener, this, 2,
					NativeAdAssets.MSG_PLACEMENT_MISMATCH,
					NativeAdAssets.MSG_PLACEMENT_MISMATCH);
			
			return;
		}

		// A null config counts as restricted, so a flagged device fails with code 13.
		if (config == null || config.isRestricted()) {
			if (DeviceChecker.isFlagged()) {
				AdHelper.notifyFailed(handler, wrapperAdListener, this, 13,
						NativeAdAssets.MSG_RESTRICTED,
						NativeAdAssets.MSG_RESTRICTED);
				
				return;
			}
		}

		// A null config also requires the check value, and a mismatch fails with code 14.
		if (config == null || config.isCheckValueRequired()) {
			final String checkValue = DeviceChecker.getCheckValue(context);

			if (!NativeAdAssets.EXPECTED_CHECK_VALUE.equals(checkValue)) {
				AdHelper.notifyFailed(handler, wrapperAdListener, this, 14,
						NativeAdAssets.MSG_CHECK_VALUE_MISMATCH,
						NativeAdAssets.MSG_CHECK_VALUE_MISMATCH);
				
				return;
			}
		}

		final RewardedVideoAd rewardedAd = new RewardedVideoAd(context, placementId);
		rewardedAd.setAdListener(new RewardedVideoListener(this, wrapperAdListener));

		rewardedAd.loadAd();
		
		wrapperAdListener.onLoad(this);
		adRequestHelper.start();

		// Stored after loadAd, so show and destroy can reach the ad only from here on.
		this.rewardedAd = rewardedAd;
	}
}
