/*
 * Connects the ad waterfall to its adapters through one shared params map. createParams fills the
 * map with the unit id, the request config, an optional size, a tracker, the shared groups and the
 * placement rules; putSettings and putIndex later add the chosen config entry and its group index.
 * The typed getters read these keys back with casts, so a value must be read as the type it was
 * stored as. createAd turns an entry's name into an adapter, and the availability checks look for
 * each network's SDK classes. The notify methods post listener calls to a handler, so the calls
 * run on that handler's thread.
 */
package net.valmedex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.os.Handler;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * The ad core's helpers: the request params, the adapter of a config entry, the trackers, the
 * posting of events and the watching of ad views.
 * <p>
 * A config entry (ProfileSettings) names its adapter (name), the network's placement id (title),
 * the number of ads a list asks for (page size) and the ad type of a video (offset, an AdType
 * value); active and locked choose the entries the waterfalls try, url goes into tracking.
 */
public final class AdHelper {

    /**
     * The keys are private, so other classes reach these values only through the accessors below.
     */
    private static final String UNIT = "unit";
    private static final String SETTINGS = "settings";
    private static final String INDEX = "index";
    private static final String GROUPS = "groups";
    private static final String TRACKER = "tracker";
    private static final String INFO = "info";
    private static final String SIZE = "size";
    private static final String RULES = "rules";

    private AdHelper() {
    }

    /**
     * The params of a request for a waterfall.
     */
    static Map<String, Object> createParams(Context context, AdConfig spec) {
        // The map is mutable because putSettings and putIndex add to it later.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put(UNIT, spec.unitId);
        params.put(INFO, spec);
        // Size is stored only when both sides are positive; 300 by 250 gives "300x250". A zero or
        // negative side leaves it out, and getSizeSpec then falls back to 320x50.
        if (spec.width > 0 && spec.height > 0) {
            params.put(SIZE, spec.width + "x" + spec.height);
        }
        // The request's own tracker, keyed by unit id, with no extras yet. bindTracker later makes
        // a per-ad copy of it.
        params.put(TRACKER, new AdEventTracker<WaterfallAdapter>(new AdEventSink(context), spec.unitId, null));
        // Both lookups run once per request, at the moment createParams is called.
        params.put(GROUPS, AdManager.getGroupSet(AdConstants.SHARED_GROUPS));
        params.put(RULES, AdManager.getPlacementRules());
        return params;
    }

    /**
     * The network's placement id once a config entry is chosen, else the app's unit id.
     */
    public static String getPlacementId(Map<String, Object> params) {
        ProfileSettings settings = getSettings(params);
        // Before putSettings runs, the unit id comes back. After it, the chosen entry's title
        // does.
        return settings != null ? settings.getTitle() : (String) params.get(UNIT);
    }

    public static String getTag(Map<String, Object> params) {
        return (String) params.get(UNIT);
    }

    public static AdGroupSet getGroupSet(Map<String, Object> params) {
        return (AdGroupSet) params.get(GROUPS);
    }

    /**
     * The first enabled settings of a group.
     */
    public static ProfileSettings selectSettings(String key, Vector<ProfileSettings> group) {
        // The key is not read, so the group's own order decides. A group with no enabled entry
        // gives null.
        for (ProfileSettings settings : group) {
            if (settings.isEnabled()) {
                return settings;
            }
        }
        return null;
    }

    public static void putSettings(Map<String, Object> params, ProfileSettings settings) {
        params.put(SETTINGS, settings);
    }

    public static ProfileSettings getSettings(Map<String, Object> params) {
        return (ProfileSettings) params.get(SETTINGS);
    }

    public static void putIndex(Map<String, Object> params, int index) {
        params.put(INDEX, index);
    }

    /**
     * The index of the entry's group: a lower one ranks higher.
     */
    public static Integer getPriority(Map<String, Object> params) {
        // Null until putIndex has run.
        return (Integer) params.get(INDEX);
    }

    /**
     * The requests carry no position flags, so every slot is fluid.
     */
    public static int getPosition(Map<String, Object> params) {
        return AdFlags.NONE.getValue();
    }

    public static AdConfig getConfig(Map<String, Object> params) {
        return (AdConfig) params.get(INFO);
    }

    /**
     * The params are not read, so every waterfall gets the same 30 s.
     */
    public static long getWaterfallTimeout(Map<String, Object> params) {
        return AdConstants.WATERFALL_TIMEOUT_MS;
    }

    /**
     * The params are not read here either: every request gets 10 s.
     */
    public static long getRequestTimeout(Map<String, Object> params) {
        return AdConstants.REQUEST_TIMEOUT_MS;
    }

    public static PlacementRules getPlacementRules(Map<String, Object> params) {
        return (PlacementRules) params.get(RULES);
    }

    public static boolean isDeviceCheckRequired(Map<String, Object> params) {
        PlacementRules rules = getPlacementRules(params);
        // A request with no rules object never needs a device check.
        return rules != null && rules.deviceCheckRequired;
    }

    /**
     * This flag and the four below ignore the params and return fixed values.
     */
    public static boolean isImpressionObserved(Map<String, Object> params) {
        return true;
    }

    public static boolean extractExpandable(Map<String, Object> params) {
        return true;
    }

    public static boolean isAutoPlay(Map<String, Object> params) {
        return true;
    }

    public static boolean allowsAnyContext(Map<String, Object> params) {
        return false;
    }

    public static boolean isTesting(Map<String, Object> params) {
        return false;
    }

    public static int extractAdType(Map<String, Object> params) {
        // Needs settings already stored by putSettings; otherwise getSettings returns null and
        // this call throws.
        return getSettings(params).getOffset();
    }

    /**
     * "WxH" of the request, 320x50 when it gives no size.
     */
    public static String getSizeSpec(Map<String, Object> params) {
        String size = (String) params.get(SIZE);
        return size != null ? size : "320x50";
    }

    /**
     * "300x250" gives (300, 250); anything else gives null.
     */
    public static Point parseSize(String spec) {
        try {
            // Splits on "x", so "1x2x3" still gives (1, 2). A null spec, a spec with no x, or
            // parts that are not numbers throw inside the try, and all of these return null.
            String[] parts = spec.split("x");
            return new Point(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The adapter of a config entry, or null for an entry of no known network.
     */
    public static Ad createAd(ProfileSettings settings) {
        // A null entry falls through every check to null, since calling equals on a literal
        // accepts a null argument.
        String name = settings != null ? settings.getName() : null;
        // Names must match exactly, including case. Each call builds a new adapter, and this
        // method does not check that the network's SDK is present.
        if ("appnext_native".equals(name)) return new AppnextAdAdapter();
        if ("appnext_list".equals(name)) return new AppnextListAdapter();
        if ("appnext_video".equals(name)) return new AppnextVideoAdapter();
        if ("baidu_banner".equals(name)) return new BaiduBannerAdapter();
        if ("baidu_interstitial".equals(name)) return new BaiduInterstitialAdapter();
        if ("facebook_native".equals(name)) return new FacebookNativeAdapter();
        if ("facebook_rewarded".equals(name)) return new FacebookRewardedAdapter();
        if ("inmobi_banner".equals(name)) return new InMobiBannerAdapter();
        if ("inmobi_interstitial".equals(name)) return new InMobiInterstitialAdapter();
        if ("inmobi_native".equals(name)) return new InMobiNativeAdapter();
        if ("mopub_interstitial".equals(name)) return new InterstitialAdapter();
        if ("mopub_native".equals(name)) return new NativeAdapter();
        if ("ironsource_interstitial".equals(name)) return new IronSourceInterstitialAdapter();
        if ("presage_interstitial".equals(name)) return new PresageAdLoader();
        if ("unity_interstitial".equals(name)) return new UnityInterstitialAd();
        if ("unity_rewarded".equals(name)) return new UnityRewardedAd();
        return null;
    }

    public static <T extends Ad> TrackingAdListener<T> getTracker(Map<String, Object> params) {
        return (TrackingAdListener<T>) params.get(TRACKER);
    }

    /**
     * A copy of the request's tracker whose events also carry the ad's tracking params.
     */
    public static <T extends Ad> TrackingAdListener<T> bindTracker(TrackingAdListener tracker, AdInstance ad) {
        // No request tracker means no per-ad tracker either.
        if (tracker == null) {
            return null;
        }
        TrackingAdListener<T> copy = tracker.copy();
        // The extras merge the request tracker's own with the ad's tracking params, and are set on
        // the copy.
        copy.setExtras(new MergedAdExtras(tracker, new AdTrackingParams(ad, null)));
        return copy;
    }

    static AdUnit.TrackingInfo createTrackingInfo() {
        return new AdUnit.TrackingInfo();
    }

    public static String buildEventId(String placementId, Object ad, String event) {
        // Only the placement id and the event are joined; the ad argument is not used. Example:
        // ("p1", ad, "show") gives p1_show.
        return placementId + "_" + event;
    }

    public static String getAdKey(FacebookNativeAd ad) {
        return ad.placementId;
    }

    public static void track(TrackingAdListener tracker, String eventId, String provider) {
        if (tracker != null) {
            // A null tracker makes this call do nothing.
            tracker.track(eventId, provider, null);
        }
    }

    public static boolean isAppnextAvailable() {
        return isPresent("com.appnext.appnextsdk.API.AppnextAPI");
    }

    public static boolean isBaiduAvailable() {
        return isPresent("com.baidu.mobads.AdView");
    }

    public static boolean isFacebookAvailable() {
        return isPresent("com.facebook.ads.NativeAdsManager");
    }

    public static boolean isInMobiAvailable() {
        return isPresent("com.inmobi.sdk.InMobiSdk");
    }

    public static boolean isIronSourceAvailable() {
        return isPresent("com.ironsource.mediationsdk.IronSource");
    }

    public static boolean isMoPubAvailable() {
        return isPresent("com.mopub.common.MoPub");
    }

    public static boolean isUnityAvailable() {
        return isPresent("com.unity3d.ads.UnityAds");
    }

    public static boolean isPresageAvailable() {
        return isPresent("io.presage.Presage");
    }

    private static boolean isPresent(String className) {
        try {
            // Passing false loads the class without running its static initialisers. Any
            // Throwable, including an error from a missing dependency, means the SDK counts as
            // absent.
            Class.forName(className, false, AdHelper.class.getClassLoader());
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * The activity a context is or wraps, or null.
     */
    public static Activity getActivity(Context context) {
        // Unwraps ContextWrapper layers until it reaches an Activity or a context that is not a
        // wrapper. A context that wraps no activity ends as null.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public static void notifyFailed(Handler handler, AdEventListener listener, Ad ad, int code, String message, Object error) {
        // post always queues the call, so the listener runs later on the handler's thread and
        // never inside this call, even when called from that thread.
        handler.post(new FailedNotifier(listener, ad, code, message, error));
    }

    /**
     * The sources ran out.
     */
    public static void postFailed(Handler handler, AdEventListener listener, Ad ad) {
        // Code 10 tells running out of sources apart from a show failure (8) and a timeout
        // (AdConstants.TIMEOUT_CODE, 3).
        notifyFailed(handler, listener, ad, 10, AdConstants.NO_MORE_ADS, null);
    }

    /**
     * A loaded ad could not be shown.
     */
    public static void notifyShowFailed(Handler handler, AdEventListener listener, Ad ad) {
        notifyFailed(handler, listener, ad, 8, NativeAdAssets.MSG_NOT_READY, null);
    }

    public static void notifyLoaded(Handler handler, AdEventListener listener, Ad ad) {
        // Each notify method wraps its event in its own Runnable, so the listener hears the event
        // on the handler's thread.
        handler.post(new LoadedNotifier(listener, ad));
    }

    public static void notifyShown(Handler handler, AdEventListener listener, Ad ad) {
        handler.post(new ShownNotifier(listener, ad));
    }

    public static void notifyBind(Handler handler, AdEventListener listener, Ad ad) {
        handler.post(new BindNotifier(listener, ad));
    }

    public static void notifyImpression(Handler handler, AdEventListener listener, Ad ad) {
        handler.post(new ImpressionNotifier(listener, ad));
    }

    public static void notifyClicked(Handler handler, AdEventListener listener, Ad ad) {
        handler.post(new ClickNotifier(listener, ad));
    }

    public static void notifyDismissed(Handler handler, AdEventListener listener, Ad ad) {
        handler.post(new DismissNotifier(listener, ad));
    }

    public static void postDestroy(Handler handler, Ad ad) {
        // The destroy runs later on the handler's thread, not within this call.
        handler.post(new AdDestroyRunnable(ad));
    }

    /**
     * Reports an impression each time the ad's view is attached; with releaseOnDetach the ad is
     * destroyed when it is detached. The delegate, when given, hears both too.
     */
    public static void observeNative(Logger log, Handler handler, View view, Ad ad, AdEventListener listener, boolean releaseOnDetach, View.OnAttachStateChangeListener delegate) {
        // The attach listener stays registered on the view; this class never removes it.
        view.addOnAttachStateChangeListener(new AdAttachListener(log, handler, listener, ad, delegate, releaseOnDetach));
    }
}
