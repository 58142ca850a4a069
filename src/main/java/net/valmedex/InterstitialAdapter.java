/*
 * Loads and shows a MoPub interstitial behind the shared ad interface. load joins a request
 * helper, a tracker and the caller's listener into one AdListenerWrapper. It then builds the
 * interstitial with an InterstitialListener that forwards MoPub callbacks to that wrapper, and
 * starts the request timer. show acts only once MoPub reports the ad ready. A missing SDK or a
 * context that is not an Activity is reported through the same wrapper, with codes 6 and 2.
 */
package net.valmedex;

import android.app.Activity;
import android.content.Context;

import com.mopub.mobileads.MoPubInterstitial;

import java.util.Map;

public class InterstitialAdapter extends BaseAd {

  private static final Logger log = LoggerFactory.getLogger(AdConstants.INTERSTITIAL_TAG);

  private MoPubInterstitial interstitial;

  /**
   * Set by load and used by show to report the shown event, so show relies on a prior load.
   */
  private AdEventListener<BaseAd> loadListener;

  @Override
  public void show() {
    if(interstitial != null && interstitial.isReady()) {
      interstitial.show();
      AdHelper.notifyShown(handler, loadListener, this);
    }
  }

  @Override
  public void destroy() {
    if(interstitial != null) {
      interstitial.destroy();
    }
  }

  @Override
  public void load(Context context, Map<String, Object> params, AdEventListener<BaseAd> listener) {
    settings = AdHelper.getSettings(params);
    AdRequestHelper<BaseAd> loader = new AdRequestHelper<BaseAd>();
    TrackingAdListener<BaseAd> tracker = AdHelper.bindTracker(AdHelper.getTracker(params), this);
    AdListenerWrapper<BaseAd> wrapper = new AdListenerWrapper<BaseAd>(loader, tracker, listener);
    loader.init(this, AdHelper.getRequestTimeout(params), wrapper, log);
    loadListener = wrapper;
    if (AdHelper.isMoPubAvailable()) {
      String adUnitId = AdHelper.getPlacementId(params);
      // An Activity context is required unless the params allow any context; otherwise the request
      // is refused with code 2.
      if (AdHelper.allowsAnyContext(params) || (context instanceof Activity)) {
        MoPubInterstitial interstitial = new MoPubInterstitial(AdHelper.getActivity(context), adUnitId);
        interstitial.setInterstitialAdListener(new InterstitialListener(this, wrapper));
        boolean testing = AdHelper.isTesting(params);
        if (testing) {
          interstitial.setTesting(testing);
        }
        interstitial.load();
        wrapper.onLoad(this);
        loader.start();
        // Stored only on this path; after a failed precondition the field keeps whatever it held
        // before.
        this.interstitial = interstitial;
      } else {
        AdHelper.notifyFailed(handler, wrapper, this, 2, AdConstants.ACTIVITY_REQUIRED, null);
      }
    } else {
      AdHelper.notifyFailed(handler, wrapper, this, 6, AdConstants.MOPUB_UNAVAILABLE, AdConstants.MOPUB_UNAVAILABLE);
    }
  }
}
