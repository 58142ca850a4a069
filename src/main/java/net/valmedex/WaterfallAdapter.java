/*
 * An ad that fills itself by trying sources in order until one loads, then acts as that ad. load
 * posts a WaterfallRunnable on the shared handler. loadWithFallback posts a
 * WaterfallTimeoutRunnable whose timer and exhaustion report to a separate fallback listener. Both
 * start the request timer after posting, so the first step runs on a later handler turn. The
 * callbacks store the winning candidate in ad and its priority in priorityLimit.
 */
package net.valmedex;

import android.content.Context;

import java.util.Map;

public class WaterfallAdapter implements ExtendedAd<WaterfallAdapter> {

  private static final Logger log = LoggerFactory.getLogger(AdConstants.WATERFALL_TAG);

  /**
   * Priority of the winning candidate, null until one loads; WaterfallTimeoutRunnable compares
   * each locked source against it.
   */
  Integer priorityLimit = null;
  /**
   * The winning candidate, set by the waterfall callbacks; FallbackListener may put an
   * EmptyAdapter here instead.
   */
  Ad ad = null;

  @Override
  public AdInstance getAd(){
    // Null when no ad has won or the winner is not an AdInstance.
    return (ad instanceof AdInstance) ? (AdInstance)ad : null;
  }

  @Override
  public void destroy() {
    if (ad != null) {
      ad.destroy();
    }
  }

  @Override
  public void load(Context context, Map<String, Object> params, AdEventListener<WaterfallAdapter> listener) {
    AdRequestHelper<WaterfallAdapter> loader = new AdRequestHelper<WaterfallAdapter>();
    TrackingAdListener<WaterfallAdapter> tracker = AdHelper.getTracker(params);
    AdListenerWrapper<WaterfallAdapter> wrapper = new AdListenerWrapper<WaterfallAdapter>(loader, tracker, listener);
    loader.init(this, AdHelper.getWaterfallTimeout(params), wrapper, log);
    String tag = AdHelper.getTag(params);
    int position = AdHelper.getPosition(params);
    // Positions carrying the FIXED flag are not fluid; for them a failure installs the empty
    // fallback ad, and fluid is passed on as the runnable's primary flag.
    boolean fluid = !FlagUtils.matches(position, AdFlags.FIXED);
    if (!fluid) {
      wrapper.setFailureListener(new FallbackListener(this));
    }
    boolean fallback = false;
    AdConfig config = AdHelper.getConfig(params);
    // A null config or flag leaves fallback off; when on, WaterfallRunnable also loads sources
    // whose settings are inactive.
    if (config != null && config.fallbackEnabled != null) {
      fallback = config.fallbackEnabled;
    }
    WaterfallRunnable runnable = new WaterfallRunnable(this, AdSourceFactory.<Ad>createSource(params), position, tag, wrapper, fluid, fallback, context);
    handler.post(runnable);
    wrapper.onLoad(this);
    loader.start();
  }

  public void loadWithFallback(Context context, Map<String, Object> params, AdEventListener<WaterfallAdapter> listener, AdEventListener<Ad> fallback) {
    AdRequestHelper<WaterfallAdapter> loader = new AdRequestHelper<WaterfallAdapter>();
    TrackingAdListener<WaterfallAdapter> tracker = AdHelper.getTracker(params);
    AdListenerWrapper<WaterfallAdapter> wrapper = new AdListenerWrapper<WaterfallAdapter>(loader, tracker, listener);
    Holder<Runnable> stepHolder = new Holder<Runnable>();
    // The timer here reports to TimeoutFailListener instead of the wrapper, so a timeout cancels
    // the pending step and fails over to the fallback listener.
    loader.init(this, AdHelper.getWaterfallTimeout(params), new TimeoutFailListener(this, stepHolder, fallback), log);
    String tag = AdHelper.getTag(params);
    int position = AdHelper.getPosition(params);
    boolean fluid = !FlagUtils.matches(position, AdFlags.FIXED);
    if (!fluid) {
      wrapper.setFailureListener(new NoopFailListener(this));
    }
    // The new holders for the current ad and its priority are shared by this runnable and every
    // TimeoutCallback it creates.
    WaterfallTimeoutRunnable runnable = new WaterfallTimeoutRunnable(this, AdSourceFactory.<Ad>createSource(params), position, tag, fallback, new Holder<Ad>(), context, new Holder<Integer>(), wrapper, stepHolder);
    // kept so the timeout listener can cancel the pending run
    stepHolder.set(runnable);
    handler.post(runnable);
    wrapper.onLoad(this);
    loader.start();
  }

}
