/*
 * Wraps one Appnext native ad as an AdUnit and binds it into views. An instance either requests
 * its own single ad through load(), with AppnextAdsLoadListener filling ad and rebuilding tracking
 * info, or wraps an ad already loaded for a list, with a shared API. createView() copies the ad's
 * text, images, rating and privacy icon into the binder's views. It then attaches the click,
 * privacy and impression listeners, which all read this adapter's api and ad fields.
 */
package net.valmedex;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.appnext.appnextsdk.API.AppnextAPI;
import com.appnext.appnextsdk.API.AppnextAd;
import com.appnext.appnextsdk.API.AppnextAdRequest;
import com.velsarex.tidy.app.R;

import java.util.Map;

public class AppnextAdAdapter extends AdUnit {
	private static final Logger log = LoggerFactory.getLogger(NativeAdAssets.APPNEXT_NATIVE_TAG);

	// settings
	private boolean impressionTracking = true;
	private boolean expandable = true;
	/**
	 * The wrapped listener from load(); createView() and the click listener report through it, so
	 * it stays null until load() runs.
	 */
	AdEventListener<AdUnit> listener;

    /**
     * Package-private so the click, privacy, impression and load listeners can read or fill these;
     * both stay null until an ad is wrapped or loaded.
     */
    AppnextAPI api;
	AppnextAd ad;

	/**
	 * Created once per adapter and shared by every view createView() produces.
	 */
	final View.OnClickListener clickListener = new AdClickListener(this);

	final View.OnClickListener privacyClickListener = new PrivacyClickListener(this);

	/**
	 * True only for the wrapping constructor. destroy() uses it so that a shared API is finished
	 * by the list that created it, not by each item.
	 */
	private final boolean adProvided;

	public AppnextAdAdapter() {
		adProvided = false;
	}

	/**
	 * Creates a new Appnext ad wrapper
	 * 
	 * @param parameters
	 *            the ad parameters
	 * @param api
	 *            the api used to load the ad
	 * @param ad
	 *            the appnext ad
	 */
	protected AppnextAdAdapter(final Map<String, Object> parameters, final AppnextAPI api, final AppnextAd ad) {
		// A wrapped adapter must have an ad; a null ad throws before any field is set.
		if (ad == null) {
			throw new IllegalArgumentException(NativeAdAssets.NULL_AD_ERROR);
		}
		settings = AdHelper.getSettings(parameters);
		readConfig(parameters);
		this.api = api;
		// ad is assigned before setupInfo(), because the country and eCPM it records are read from
		// ad; in the other order both would be null.
		this.ad = ad;
		setupInfo();
		adProvided = true;
	}

	/**
	 * Builds a fresh tracking info on each call; the load listener calls it again once the ad
	 * arrives, since before that country and eCPM are null.
	 */
	final void setupInfo() {
		trackingInfo = AdHelper.createTrackingInfo();
		trackingInfo.setCountry(getCountry());
		trackingInfo.setEcpm(getEcpm());
	}

	private void readConfig(final Map<String, Object> parameters) {
		impressionTracking = AdHelper.isImpressionObserved(parameters);
		expandable = AdHelper.extractExpandable(parameters);
	}

	public String getEcpm() {
		String result = null;
		try {
			if (ad != null) {
				result = Float.toString(ad.getECPM());
			}
		} catch (final Exception e) {
			// Silent
		}
		return result;
	}

	public Object getImageUrl() {
		Object result = null;
		if (ad != null) {
			result = ad.getImageURL();
		}
		return result;
	}

	public String getDescription() {
		String result = null;
		if (ad != null) {
			result = ad.getAdDescription();
		}
		return result;
	}

	public String getButtonText() {
		String result = null;
		if (ad != null) {
			result = ad.getButtonText();
		}
		return result;
	}

	public String getTitle() {
		String result = null;
		if (ad != null) {
			result = ad.getAdTitle();
		}
		return result;
	}

	public Object getWideImageUrl() {
		Object result = null;
		if (ad != null) {
			result = ad.getImageURLWide();
		}
		return result;
	}

	@Override
	public String getPackageName() {
		String result = null;
		if (ad != null) {
			result = ad.getAdPackage();
		}
		return result;
	}

	/**
	 * The country for the ad.
	 * 
	 * @return the country, or null if unknown
	 */
	public String getCountry() {
		String result = null;
		if (ad != null) {
			result = ad.getCountry();
		}
		return result;
	}

	/**
	 * A text identifying the origin of the ad.
	 * 
	 * @return the sponsored text
	 */
	public String getSponsoredText() {
	    // No sponsored text is available
		return null;
	}

	@Override
	public View createView(final Context context, final ViewBinderFactory factory, final ViewGroup container) {
		// Returns null and binds nothing when there is no ad, the factory gives no binder, or the
		// binder has no root view.
		View result = null;
		if (ad != null) {
			final ViewBinder binder = factory.create(container);
			if (binder != null) {
				result = binder.getRootView();
				if (result != null) {
					// Icon
					final View iconView = binder.getIconView();
					if (iconView != null) {
						loadImage(getImageUrl(), iconView);
					}

					// Title
					final TextView titleView = (TextView) binder.getTitleView();
					if (titleView != null) {
						titleView.setText(getTitle());
					}

					// Description
					final TextView descView = (TextView) binder.getDescriptionView();
					if (descView != null) {
						descView.setText(getDescription());
					}

					// CTA
					final TextView ctaView = (TextView) binder.getCallToActionView();
					if (ctaView != null) {
						ctaView.setText(getButtonText());
					}

					// Sponsored
					final TextView sponsoredView = (TextView) binder.getSponsoredView();
					if (sponsoredView != null) {
						sponsoredView.setText(getSponsoredText());
					}

					// Category
					final TextView categoryView = (TextView) binder.getCategoryView();
					if (categoryView != null) {
						categoryView.setText(getCategory());
					}

					// Privacy
					final View privacyView = binder.getPrivacyView();
					if (privacyView != null) {
						if (privacyView instanceof ImageView) {
							((ImageView) privacyView).setImageResource(R.drawable.privacy_icon);
						} else {
							privacyView.setBackgroundResource(R.drawable.privacy_icon);
						}
						privacyView.setOnClickListener(privacyClickListener);
					}

					// Rating
					if (binder.getRatingView() != null) {
						binder.setRating(getStoreRating());
					}

					// Wide image
					final View wideImageView = binder.getWideImageView();
					// The instanceof check also skips a null view; only an ImageView is filled and
					// made visible.
					if (wideImageView instanceof ImageView) {
						loadImage(getWideImageUrl(), wideImageView);
						wideImageView.setVisibility(View.VISIBLE);
					}

					// Register views
					AdHelper.notifyBind(handler, listener, this);
					// ImpressionAttachListener reports an impression to the SDK when the view
					// attaches; the impressionTracking flag read from the parameters is passed
					// along with it.
					AdHelper.observeNative(log, handler, result, this, listener, impressionTracking, new ImpressionAttachListener(this));
					setClickTarget(result);
				}
			}
		}
		return result;
	}

	@Override
	public void destroy() {
		if (api != null && !adProvided) {
			api.finish();
		}
	}

	@Override
	public void load(final Context context, final Map<String, Object> parameters, final AdEventListener<AdUnit> listener) {
		settings = AdHelper.getSettings(parameters);
		final AdRequestHelper helper = new AdRequestHelper();
		final TrackingAdListener trackingListener = AdHelper.bindTracker(AdHelper.getTracker(parameters), this);
		final AdEventListener observedListener = new AdListenerWrapper(helper, trackingListener, listener);
		helper.init(this, AdHelper.getRequestTimeout(parameters), observedListener, log);
		this.listener = observedListener;
		readConfig(parameters);
		if (!AdHelper.isAppnextAvailable()) {
			AdHelper.notifyFailed(handler, observedListener, this, 6, NativeAdAssets.SDK_UNAVAILABLE_ERROR, NativeAdAssets.SDK_UNAVAILABLE_ERROR);
		} else {
			final String placementId = AdHelper.getPlacementId(parameters);
			// A wrapped list item already has its ad, so load() only sets settings, config and
			// listener, and issues no request.
			if (ad == null) {
				final AppnextAPI api = new AppnextAPI(context, placementId);
				api.setAdListener(new AppnextAdsLoadListener(this, observedListener));
		        api.loadAds(new AppnextAdRequest().setCount(1));
				observedListener.onLoad(this);
				helper.start();
				// The local API is stored in the field only after the request starts; this
				// instance owns it, so destroy() finishes it.
				this.api = api;
			}
		}
	}

	public void setClickTarget(final View view) {
		view.setOnClickListener(clickListener);
	}

	public void loadImage(final Object imageUrlValue, final View target) {
		// Only a String URL is loaded; null or any other type leaves the target unchanged.
		if (imageUrlValue instanceof String) {
			ImageLoader.getInstance().load((String) imageUrlValue, target, null);
		}
	}

	public String getCategory() {
		return null;
	}

	public Double getStoreRating() {
		Double result = null;
		if (ad != null && ad.getStoreRating() != null) {
			try {
				// A rating of "4.5" gives 4.5; text that does not parse gives null.
				result = Double.parseDouble(ad.getStoreRating());
			} catch (final Exception e) {
			    // Silent
			}
		}
		return result;
	}
}
