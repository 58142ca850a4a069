/*
 * Keeps the ad code's shared literals together: log tags, failure texts passed to listeners,
 * selection keys and the time limits that AdHelper returns.
 */
package net.valmedex;

/**
 * Logger tags, failure messages, keys and times of the ad core.
 */
public final class AdConstants {

    private AdConstants() {
    }

    public static final String MANAGER_TAG = "AdManager";
    public static final String LOADER_TAG = "AdLoader";
    public static final String IMAGE_TAG = "ImageLoader";
    public static final String INTERSTITIAL_TAG = "MoPubInterstitial";
    public static final String MOPUB_TAG = "MoPub";
    public static final String NATIVE_TAG = "MoPubNative";
    public static final String WATERFALL_TAG = "Waterfall";

    public static final String ACTIVITY_REQUIRED = "An activity is required";
    public static final String LAYOUT_MISSING = "No native layout";
    public static final String MOPUB_UNAVAILABLE = "MoPub SDK unavailable";
    public static final String NO_MORE_ADS = "No more ad sources";
    public static final String TIMEOUT = "Request timed out";

    /** Failure code of a request that timed out. */
    public static final int TIMEOUT_CODE = 3;
    /**
     * Limit of 10 s for one source, returned by AdHelper.getRequestTimeout for every request.
     */
    public static final long REQUEST_TIMEOUT_MS = 10000;
    /**
     * Limit of 30 s for a whole waterfall, three times a single request's, returned by
     * AdHelper.getWaterfallTimeout.
     */
    public static final long WATERFALL_TIMEOUT_MS = 30000;

    /** Selection key of a group's settings. */
    public static final String SETTINGS_KEY = "settings";
    /** Config entry whose groups follow those of every placement that has some. */
    public static final String SHARED_GROUPS = "shared";
}
