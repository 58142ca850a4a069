/*
 * Fetches the app's ad configuration and answers lookups into it. init makes sure the AdLoader
 * exists, then a ConfigFetch thread downloads the JSON and stores it in config. sdkValues,
 * getGroupSet and getPlacementRules read that shared field, so they give empty or null results
 * until the fetch finishes. loadNativeAd builds a request with a container and a view binder and
 * hands it to AdLoader.load.
 */
package net.valmedex;

import android.content.Context;
import android.view.ViewGroup;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * The app's ad facade: init fetches the placement config and keeps it; loadNativeAd shows a native
 * ad in a container. The system property ad.config.url, when set, replaces the config URL given
 * to init.
 */
public final class AdManager {

    private static final Logger log = LoggerFactory.getLogger(AdConstants.MANAGER_TAG);

    /**
     * Written by the fetch thread and read from others; volatile makes the stored object visible
     * to them.
     */
    static volatile JSONObject config;

    private AdManager() {
    }

    /**
     * Starts tracking the app's screens and fetches the config on a background thread; once it is
     * kept, callback runs on the main thread.
     */
    public static void init(Context context, String configUrl, String appId, Runnable callback) {
        // Created here so that screens resumed after init are tracked before any ad is requested.
        AdLoader.get(context);
        String url = System.getProperty("ad.config.url", configUrl);
        // appId is joined with "?" or "&" depending on the URL: "/c" becomes "/c?appId=7", and
        // "/c?v=2" becomes "/c?v=2&appId=7".
        new Thread(new ConfigFetch(url + (url.contains("?") ? "&" : "?") + "appId=" + appId, callback)).start();
    }

    /**
     * The "sdk" object of the kept config: the ad SDKs' init values; empty without a config.
     */
    static JSONObject sdkValues() {
        JSONObject values = config != null ? config.optJSONObject("sdk") : null;
        // Never null, so callers can call optString on the result straight away.
        return values != null ? values : new JSONObject();
    }

    /**
     * The waterfall groups the kept config gives under key in "units", or null.
     */
    static AdGroupSet getGroupSet(String key) {
        JSONObject units = config != null ? config.optJSONObject("units") : null;
        JSONObject json = units != null ? units.optJSONObject(key) : null;
        if (json == null) {
            return null;
        }
        try {
            AdGroupSet groupSet = new AdGroupSet();
            // A group set that fails to parse is logged under its key and treated as missing.
            groupSet.readJson(json);
            return groupSet;
        } catch (SerializationException e) {
            log.error(key, e);
            return null;
        }
    }

    /**
     * The Facebook rules of the kept config, or null.
     */
    static PlacementRules getPlacementRules() {
        JSONObject json = config != null ? config.optJSONObject("facebook") : null;
        return json != null ? new PlacementRules(json) : null;
    }

    public static void loadNativeAd(Context context, String unitId, ViewGroup container, NativeViewBinder binder, AdEventListener<Ad> listener) {
        AdLoader.get(context).load(context, new AdRequest(context, unitId).setContainer(container).setViewBinder(binder).build(), listener);
    }

    static final class ConfigFetch implements Runnable {

        final String url;
        final Runnable callback;

        ConfigFetch(String url, Runnable callback) {
            this.url = url;
            this.callback = callback;
        }

        @Override
        public void run() {
            try {
                InputStream in = new URL(url).openStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Reads the body into memory in 4096-byte chunks and decodes it as UTF-8 only once
                // the stream ends.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                in.close();
                config = new JSONObject(out.toString("UTF-8"));
                if (callback != null) {
                    Ad.handler.post(callback);
                }
            } catch (Exception e) {
                // On any failure the previous config stays in place and the callback never runs.
                log.error(url, e);
            }
        }
    }
}
