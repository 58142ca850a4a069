/*
 * Requests a MoPub native ad and later renders it into a view. load builds a MoPubNative whose
 * NativeListener stores the loaded NativeAd in the nativeAd field. createView can return a view
 * only after that. It uses the ad's renderer to inflate and fill a layout, reports a bind,
 * attaches an observer and lets the ad prepare the view. destroy releases both the ad and the
 * request object.
 */
package net.valmedex;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;

import java.util.EnumSet;
import java.util.Map;

public class NativeAdapter extends AdUnit {

  private static final Logger log = LoggerFactory.getLogger(AdConstants.NATIVE_TAG);

  /**
   * Starts as true until load reads the flag from params; createView passes it to the view
   * observer.
   */
  private boolean autoPlay = true;
  /**
   * Package-visible so NativeListener can set it when the request succeeds; null until then.
   */
  NativeAd nativeAd;
  private MoPubNative moPubNative;
  /**
   * The wrapper built in load; createView reports bind and observer events through it.
   */
  private AdEventListener<AdUnit> loadListener;

  @Override
  public String getNativeType() {
    // Reports no native type.
    return null;
  }

  @Override
  public View createView(Context context, ViewBinderFactory binderFactory, ViewGroup parent) {
    View view = null;
    MoPubAdRenderer renderer;
    // No view is produced without both a sent request and a loaded ad, and a destroyed ad is
    // refused.
    if (moPubNative == null || nativeAd == null || nativeAd.isDestroyed()) {
      return null;
    } else {
      renderer = nativeAd.getMoPubAdRenderer();
      if (renderer == null) {
        return null;
      }
      // Inflation and filling are separate steps: createAdView builds the empty layout, then
      // renderAdView fills it from the base native ad.
      view = renderer.createAdView(context, parent);
      if (view == null) {
        return null;
      }
      renderer.renderAdView(view, nativeAd.getBaseNativeAd());
      // Bind is reported only after the view is filled; the observer then gets the autoPlay flag
      // from the last load.
      AdHelper.notifyBind(handler, loadListener, this);
      AdHelper.observeNative(log, handler, view, this, loadListener, autoPlay, null);

      // Done last so the base native ad is handed the fully rendered view.
      prepareView(view);
    }
    return view;
  }

  @Override
  public void destroy() {
    if(nativeAd != null) {
      nativeAd.destroy();
    }
    if(moPubNative != null) {
      moPubNative.destroy();
    }
  }

  @Override
  public void load(Context context, Map<String, Object> params, AdEventListener<AdUnit> listener) {
    settings = AdHelper.getSettings(params);
    AdRequestHelper<AdUnit> loader = new AdRequestHelper<AdUnit>();
    TrackingAdListener<AdUnit> tracker = AdHelper.bindTracker(AdHelper.getTracker(params), this);
    AdListenerWrapper<AdUnit> wrapper = new AdListenerWrapper<AdUnit>(loader, tracker, listener);
    loader.init(this, AdHelper.getRequestTimeout(params), wrapper, log);
    loadListener = wrapper;
    autoPlay = AdHelper.isAutoPlay(params);
    if (AdHelper.isMoPubAvailable()) {
      String adUnitId = AdHelper.getPlacementId(params);
      AdConfig config = AdHelper.getConfig(params);
      // Without a native layout there is no ViewBinder for the renderer, so the request is refused
      // with code 2.
      if (config != null && config.nativeLayout != null) {
        NativeListener nativeListener = new NativeListener(this, wrapper);
        MoPubNative mopubNative = new MoPubNative(context, adUnitId, nativeListener);
        ViewBinder binder = config.nativeLayout.toViewBinder();
        MoPubStaticNativeAdRenderer renderer = new MoPubStaticNativeAdRenderer(binder);
        mopubNative.registerAdRenderer(renderer);
        // The requested assets are title, text, call-to-action text, main image, icon image and
        // star rating.
        EnumSet<RequestParameters.NativeAdAsset> desiredAssets = EnumSet.of(RequestParameters.NativeAdAsset.TITLE,
            RequestParameters.NativeAdAsset.TEXT,
            RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT,
            RequestParameters.NativeAdAsset.MAIN_IMAGE,
            RequestParameters.NativeAdAsset.ICON_IMAGE,
            RequestParameters.NativeAdAsset.STAR_RATING);

        RequestParameters requestParameters = new RequestParameters.Builder().desiredAssets(desiredAssets).build();
        mopubNative.makeRequest(requestParameters);
        wrapper.onLoad(this);
        loader.start();
        // Assigned only after the request is sent, so createView and destroy see it only once a
        // request exists.
        moPubNative = mopubNative;
      } else {
        AdHelper.notifyFailed(handler, wrapper, this, 2, AdConstants.LAYOUT_MISSING, null);
      }
    } else {
      AdHelper.notifyFailed(handler, wrapper, this, 6, AdConstants.MOPUB_UNAVAILABLE, AdConstants.MOPUB_UNAVAILABLE);
    }
  }

  /**
   * Does nothing when no ad has loaded or the ad has no base native ad.
   */
  public void prepareView(View view) {
    BaseNativeAd ad = ((nativeAd != null) ? nativeAd.getBaseNativeAd() : null);
    if (ad != null) {
      ad.prepare(view);
    }
  }
}
