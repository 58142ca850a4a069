package net.valmedex;

import android.app.Activity;

import com.unity3d.ads.UnityAds;

import java.util.HashMap;
import java.util.Map;

public class UnityAdsHelper {

    private static final Logger log = LoggerFactory.getLogger(Strings.UNITY_ADS_LOGGER);

    /**
     * One holder per placement id; registering again replaces it. The map is a plain HashMap.
     * UnityAdsListener hands each holder its placement's events; a finish or an error removes it.
     */
    static final Map<String, UnityAdHolder> holders = new HashMap<String, UnityAdHolder>();

    /**
     * Skips a null config, an empty filter, or an already initialized SDK. Errors are swallowed.
     */
    public static void initialize(Activity activity, AdNetworkConfig config) {
        try {
            if (config != null && !StringUtil.isEmpty(config.getUnityGameId()) && !UnityAds.isInitialized()) {
                UnityAds.initialize(activity, config.getUnityGameId(), new UnityAdsListener());
            }
        } catch (Throwable err) {}
    }

    public static void register(String placementId, UnityAdHolder ad) {
        holders.put(placementId, ad);
    }

    /**
     * Returns false when the SDK throws, including before it is initialized.
     */
    public static boolean isReady(String placementId) {
        boolean ok = false;
        try {
            ok = UnityAds.isReady(placementId);
        } catch (Throwable err) {}
        return ok;
    }
}
