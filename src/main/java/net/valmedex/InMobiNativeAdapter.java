/*
 * Loads an InMobi native ad and renders it into views from a caller-supplied binder. load passes
 * the same gates as the other InMobi adapters, and InMobiNativeListener fills customContent when a
 * load succeeds. The getters read text and the icon from the SDK object and the main image from
 * customContent, and return null until these exist. createView fills whichever views the binder
 * provides, reports the bind, starts impression observation with a detach listener, and attaches a
 * click listener that opens the landing page.
 */
package net.valmedex;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.inmobi.ads.InMobiNative;

import java.util.Map;

public class InMobiNativeAdapter extends AdUnit {
	private static final Logger logger = LoggerFactory
			.getLogger(NativeAdAssets.LOG_INMOBI_NATIVE);
	/**
	 * Written by InMobiNativeListener on each successful load; it is the source of the main image.
	 */
	CustomAdContent customContent;
	/**
	 * Package-visible so NativeAdClickListener can report clicks; null until load passes every
	 * check.
	 */
	InMobiNative nativeAd;
	private AdEventListener<AdUnit> listener;

	public InMobiNativeAdapter() {
	}

	public String getTitle() {
		final InMobiNative nativeAd = this.nativeAd;
		if (nativeAd == null) {
			return null;
		}
		return nativeAd.getAdTitle();
	}

	public Object getIconUrl() {
		final InMobiNative nativeAd = this.nativeAd;
		if (nativeAd == null) {
			return null;
		}
		return nativeAd.getAdIconUrl();
	}

	/**
	 * The image comes from the parsed custom content, not the SDK object, so it is null until a
	 * load has succeeded.
	 */
	public Object getImage() {
		
		final CustomAdContent customContent = this.customContent;
		if (customContent == null) {
			return null;
		}

		return customContent.getSecondary();
	}

	public String getBody() {
		final InMobiNative nativeAd = this.nativeAd;
		if (nativeAd == null) {
			return null;
		}
		return nativeAd.getAdDescription();
	}

	/**
	 * Rating, sponsored text, social context and label always return null, so createView sets
	 * their views to null values.
	 */
	public Double getRating() {
		return null;
	}

	public String getSponsoredText() {
		return null;
	}
	
	public String getSocialContext() {
		return null;
	}

	@Override
	public String getLabel() {
		return null;
	}

	public String getCallToAction() {
		final InMobiNative nativeAd = this.nativeAd;
		if (nativeAd == null) {
			return null;
		}
		return nativeAd.getAdCtaText();
	}

	@Override
	public View createView(Context context, ViewBinderFactory binderFactory,
			ViewGroup parent) {
		// Returns null without binding anything if there is no ad, no binder or no root view.
		final InMobiNative nativeAd = this.nativeAd;
		if (nativeAd == null) {
			return null;
		}

		final ViewBinder binder = binderFactory.create(parent);
		if (binder == null) {
			return null;
		}

		final View root = binder.getRootView();
		if (root == null) {
			return null;
		}

		// Each slot is optional, and views the binder lacks are skipped. The casts below require
		// the text slots to be TextViews.
		View iconView = binder.getIconView();
		if (iconView != null) {
			this.loadImage(this.getIconUrl(),
					iconView);
		}

		TextView title = (TextView) binder.getTitleView();
		if (title != null) {
			title.setText(this.getTitle());
		}

		TextView body = (TextView) binder.getDescriptionView();
		if (body != null) {
			body.setText(this.getBody());
		}

		TextView callToAction = (TextView) binder.getCallToActionView();
		if (callToAction != null) {
			callToAction.setText(this.getCallToAction());
		}

		TextView sponsored = (TextView) binder.getSponsoredView();
		if (sponsored != null) {
			sponsored.setText(this.getSponsoredText());
		}

		TextView socialContext = (TextView) binder.getSocialContextView();
		if (socialContext != null) {
			socialContext.setText(this.getSocialContext());
		}

		if (binder.getRatingView() != null) {
			binder.setRating(this.getRating());
		}

		View mediaView = binder.getMediaView();
		// Only an ImageView media slot is filled and made visible; a media view of any other type
		// is left unchanged.
		if (mediaView instanceof ImageView) {
			this.loadImage(this.getImage(),
					mediaView);
			mediaView.setVisibility(View.VISIBLE);
		}

		// The bind is reported before observation starts, and the click listener is set on the
		// root last.
		AdHelper.notifyBind(handler, this.listener, this);
		AdHelper.observeNative(logger, handler, root, this, this.listener, true,
				new InMobiDetachListener(this));

		// InMobiDetachListener removes this click listener when root detaches from the window.
		this.setClickListener(root);

		return root;
	}

	@Override
	public void destroy() {
		// Null when load stopped at a check, so there is nothing to release.
		if (this.nativeAd != null) {
			this.nativeAd.destroy();
		}
	}

	@Override
	public void load(final Context context, final Map<String, Object> params,
			final AdEventListener<AdUnit> listener) {
		settings = AdHelper.getSettings(params);

		final AdRequestHelper adRequestHelper = new AdRequestHelper();

		final TrackingAdListener trackingAdListener = AdHelper.bindTracker(
				AdHelper.getTracker(params), this);
		final AdEventListener wrapperAdListener = new AdListenerWrapper(
				adRequestHelper, trackingAdListener, listener);
		
		adRequestHelper.init(this, AdHelper.getRequestTimeout(params),
				wrapperAdListener, logger);
		
		// Set before the checks, so createView reports through the wrapped chain.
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
		
		if (placementId < 0) {
			AdHelper.notifyFailed(handler, wrapperAdListener, this, 2,
					NativeAdAssets.MSG_INVALID_PLACEMENT + ":"
							+ placement, null);

			return;
		}

		final InMobiNative nativeAd = new InMobiNative(context
				, placementId, new InMobiNativeListener(this,
		 wrapperAdListener));
		nativeAd.load();
		
		wrapperAdListener.onLoad(this);
		adRequestHelper.start();

		this.nativeAd = nativeAd;
	}

	public void setClickListener(View view) {
		view.setOnClickListener(new NativeAdClickListener(this));
	}

	public void clearClickListener(View view) {
		view.setOnClickListener(null);
	}

	public void loadImage(Object source, View target) {
		// A Reading supplies its URL and a String is used directly. An empty URL or any other type
		// loads nothing.
		if (source instanceof Reading) {
			final String url = ((Reading) source).getUrl();
			
			if (!StringUtil.isEmpty(url)) {
				ImageLoader.getInstance().load(url, target, null);
			}
		}
		
		if (source instanceof String) {
			final String url = (String) source;
			
			if (!StringUtil.isEmpty(url)) {
				ImageLoader.getInstance().load(url, target, null);
			}
		}
	}
}
