/*
 * Loads an InMobi banner. load builds the shared listener chain and then fails early: with code 6
 * if the SDK is absent, and with code 2 if the SDK is not initialized, there is no Activity, or
 * the placement is not a number. Otherwise it creates a banner sized from the size spec and stores
 * it so getView can return it. It then starts loading, announces the load, starts the timeout and
 * sets up impression observation on the banner.
 */
package net.valmedex;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.View;

import com.inmobi.ads.InMobiBanner;

import java.util.Map;

public class InMobiBannerAdapter extends AdLifecycle {
	private static final Logger logger = LoggerFactory
			.getLogger(NativeAdAssets.LOG_INMOBI_BANNER);
	private InMobiBanner banner;

	public InMobiBannerAdapter() {
	}

	/**
	 * Falls back to 320 by 50 when AdHelper.parseSize returns null for the spec.
	 */
	public static Point parseBannerSize(final String sizeSpec) {
		Point result = AdHelper.parseSize(sizeSpec);

		if (result == null) {
			result = new Point(320, 50);
		}

		return result;
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onAttach() {
	}

	@Override
	public View getView() {
		// Null until load passes every check.
		return this.banner;
	}

	@Override
	public void destroy() {
	}

	@Override
	public void load(final Context context, final Map<String, Object> params,
			final AdEventListener<AdLifecycle> listener) {
		settings = AdHelper.getSettings(params);

		final AdRequestHelper adRequestHelper = new AdRequestHelper();

		final TrackingAdListener trackingAdListener = AdHelper.bindTracker(
				AdHelper.getTracker(params), this);
		final AdEventListener wrapperAdListener = new AdListenerWrapper(
				adRequestHelper, trackingAdListener, listener);
		
		adRequestHelper.init(this, AdHelper.getRequestTimeout(params),
				wrapperAdListener, logger);

		if (!AdHelper.isInMobiAvailable()) {
			AdHelper.notifyFailed(handler, wrapperAdListener, this,
					6,
					NativeAdAssets.MSG_SDK_UNAVAILABLE,
					NativeAdAssets.MSG_SDK_UNAVAILABLE);

			return;
		}

		final String placement = AdHelper.getPlacementId(params);
		// The size is parsed before the init check, so a spec that cannot be parsed still yields
		// the default size.
		final Point bannerSize = parseBannerSize(AdHelper.getSizeSpec(params));

		if (!InMobiSdkHelper.isInitialized()) {
			AdHelper.notifyFailed(handler, wrapperAdListener, this,
					2,
					NativeAdAssets.MSG_SDK_NOT_INITIALIZED, null);

			return;
		}

		// The banner is built from an Activity, so a Context that has none fails here.
		final Activity activity = AdHelper.getActivity(context);
		if (activity == null) {
			AdHelper.notifyFailed(handler, wrapperAdListener, this, 2,
					NativeAdAssets.MSG_NO_ACTIVITY,
					null);

			return;
		}

		final long placementId = InMobiSdkHelper
				.parseChannelId(placement);

		// parseChannelId returns -1 for text that is not a long, such as "abc" or null, so any
		// negative value is rejected. The placement text is appended to the message.
		if (placementId < 0) {
			AdHelper.notifyFailed(handler, wrapperAdListener, this, 2,
					NativeAdAssets.MSG_INVALID_PLACEMENT + ":"
							+ placement, null);

			return;
		}

		final InMobiBanner banner = new InMobiBanner(activity, placementId);
		banner.setBannerSize(bannerSize.x, bannerSize.y);
		banner.setListener(new InMobiBannerListener(this,
				wrapperAdListener));

		// Stored before load() is called, so getView returns the banner while it is still loading.
		this.banner = banner;

		banner.load();
		
		wrapperAdListener.onLoad(this);
		adRequestHelper.start();
		
		// Impression observation follows the params flag, and no detach listener is passed.
		AdHelper.observeNative(logger, handler, banner, this,
				wrapperAdListener, AdHelper.isImpressionObserved(params), null);
	}
}
