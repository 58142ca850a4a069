/*
 * Only compile-time string constants in a class that cannot be instantiated, grouped as plain
 * event names, underscore suffixes, data keys, failure messages and logger tags.
 */
package net.valmedex;

/**
 * Event names, tracking keys, failure messages and logger tags of the ad trackers and the Unity
 * and StartApp helpers.
 */
public final class Strings {

    private Strings() {
    }

    /**
     * Plain event names; LOAD, LOADED and FAILED have no suffix form below.
     */
    public static final String BIND_EVENT = "bind";
    public static final String CLICKED_EVENT = "clicked";
    public static final String DISMISSED_EVENT = "dismissed";
    public static final String FAILED_EVENT = "failed";
    public static final String IMPRESSION_EVENT = "impression";
    public static final String LEAVE_EVENT = "leave";
    public static final String LOADED_EVENT = "loaded";
    public static final String LOAD_EVENT = "load";
    public static final String REWARDED_EVENT = "rewarded";
    public static final String SHOWN_EVENT = "shown";

    /**
     * Each suffix is an event name with a leading underscore, for appending to another name;
     * EXPIRED exists only as a suffix.
     */
    public static final String BIND_SUFFIX = "_bind";
    public static final String CLICKED_SUFFIX = "_clicked";
    public static final String DISMISSED_SUFFIX = "_dismissed";
    public static final String EXPIRED_SUFFIX = "_expired";
    public static final String IMPRESSION_SUFFIX = "_impression";
    public static final String LEAVE_SUFFIX = "_leave";
    public static final String REWARDED_SUFFIX = "_rewarded";
    public static final String SHOWN_SUFFIX = "_shown";

    /**
     * Key names in snake_case for error details and ad content.
     */
    public static final String ERROR_CODE_KEY = "error_code";
    public static final String ERROR_MESSAGE_KEY = "error_message";
    public static final String ERROR_DETAILS_KEY = "error_details";
    public static final String URL_KEY = "url";
    public static final String TITLE_KEY = "title";
    public static final String DESCRIPTION_KEY = "description";

    /**
     * Failure messages; the third names Unity Ads, while the first two are generic.
     */
    public static final String ERROR_INVALID_ARGUMENTS = "Invalid arguments";
    public static final String ERROR_NOT_READY = "Not ready";
    public static final String ERROR_UNAVAILABLE = "Unity Ads unavailable";

    /**
     * Tags for log output, one per helper: StartApp, Unity Ads in general, and Unity's
     * interstitial and rewarded formats.
     */
    public static final String START_APP_LOGGER = "StartApp";
    public static final String UNITY_ADS_LOGGER = "UnityAds";
    public static final String UNITY_INTERSTITIAL_LOGGER = "UnityInterstitial";
    public static final String UNITY_REWARDED_LOGGER = "UnityRewarded";
}
