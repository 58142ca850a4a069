/*
 * Holds only string constants shared by the ad network adapters and the image dialog: tags passed
 * to Logger, messages used when an ad fails, and keys, labels and action suffixes. A value here
 * changes what the logs and failure callbacks carry, so every user of a constant relies on it
 * staying the same.
 */
package net.valmedex;

/**
 * Logger tags, failure messages and values of the network adapters and the image dialog.
 */
public final class NativeAdAssets {

    private NativeAdAssets() {
    }

    /**
     * Logger tags, one per adapter or component; the tag is what tells one adapter's lines apart
     * from another's in the Android log.
     */
    public static final String APPNEXT_LIST_TAG = "AppnextList";
    public static final String APPNEXT_NATIVE_TAG = "AppnextNative";
    public static final String APPNEXT_VIDEO_TAG = "AppnextVideo";
    public static final String BAIDU_BANNER_TAG = "BaiduBanner";
    public static final String BAIDU_INTERSTITIAL_TAG = "BaiduInterstitial";
    public static final String BAIDU_SDK_TAG = "BaiduSdk";
    public static final String INIT_LOG_TAG = "PresageInit";
    public static final String LOADER_LOG_TAG = "PresageLoader";
    public static final String LOG_FACEBOOK_NATIVE = "FacebookNative";
    public static final String LOG_FACEBOOK_REWARDED = "FacebookRewarded";
    public static final String LOG_INMOBI_BANNER = "InMobiBanner";
    public static final String LOG_INMOBI_INTERSTITIAL = "InMobiInterstitial";
    public static final String LOG_INMOBI_NATIVE = "InMobiNative";
    public static final String LOG_INMOBI_SDK = "InMobiSdk";
    public static final String LOG_IRONSOURCE_INTERSTITIAL = "IronSourceInterstitial";
    public static final String logTag = "ImageDialog";

    /**
     * Failure messages. MSG_SDK_UNAVAILABLE and SDK_UNAVAILABLE_ERROR hold the same text, so the
     * message alone does not show which constant produced it.
     */
    public static final String MSG_CHECK_VALUE_MISMATCH = "Check value mismatch";
    public static final String MSG_DEVICE_NOT_SUPPORTED = "Device not supported";
    public static final String MSG_INVALID_PLACEMENT = "Invalid placement";
    public static final String MSG_NOT_READY = "Not ready";
    public static final String MSG_NO_ACTIVITY = "No activity";
    public static final String MSG_PLACEMENT_MISMATCH = "Placement mismatch";
    public static final String MSG_RESTRICTED = "Restricted device";
    public static final String MSG_SDK_NOT_INITIALIZED = "SDK not initialised";
    public static final String MSG_SDK_UNAVAILABLE = "SDK unavailable";
    public static final String NETWORK_NOT_READY = "Network not ready";
    public static final String NO_ADS_ERROR = "No ads";
    public static final String NULL_AD_ERROR = "No ad";
    public static final String PRESAGE_NOT_STARTED = "Presage not started";
    public static final String SDK_UNAVAILABLE_ERROR = "SDK unavailable";

    /** The store installer that the Facebook adapters accept. */
    public static final String EXPECTED_CHECK_VALUE = "com.android.vending";
    /** The Facebook app, which Facebook's native ads need. */
    public static final String FACEBOOK_APP = "com.facebook.katana";
    public static final String PRESAGE_AD_TYPE = "interstitial";
    public static final String TRACK_KEY_LOADED = "loaded";
    public static final String adLabel = "Ad";
    /**
     * Two distinct extra keys, so that a data value and a string value can travel side by side
     * without overwriting each other.
     */
    public static final String dataExtraKey = "data";
    public static final String stringExtraKey = "extra";
    /**
     * Each suffix starts with a dot, so it forms the last segment of a dotted action name when
     * appended to a prefix.
     */
    public static final String startActionSuffix = ".AD_START";
    public static final String destroyActionSuffix = ".AD_DESTROY";
    public static final String showActionSuffix = ".AD_SHOW";
}
