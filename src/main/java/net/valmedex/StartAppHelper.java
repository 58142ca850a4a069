package net.valmedex;

import android.content.Context;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class StartAppHelper {

    private final static EventLogger2 log = LoggerFactory.getLogger(Strings.START_APP_LOGGER);

    private static boolean initialized = false;

    /**
     * Codes that AdType2 does not map, including OFFERWALL-less fallbacks, end in AUTOMATIC, so an
     * unknown value never throws here.
     */
    public static StartAppAd.AdMode toAdMode(int value) {
        AdType2 adType = AdType2.fromCode(value);
        return adType == AdType2.AUTOMATIC
                ? StartAppAd.AdMode.AUTOMATIC
                : (adType == AdType2.FULLPAGE
                        ? StartAppAd.AdMode.FULLPAGE
                        : (adType == AdType2.OFFERWALL
                                ? StartAppAd.AdMode.OFFERWALL
                                : (adType == AdType2.REWARDED_VIDEO
                                        ? StartAppAd.AdMode.REWARDED_VIDEO
                                        : (adType == AdType2.VIDEO
                                                ? StartAppAd.AdMode.VIDEO
                                                : (adType == AdType2.OVERLAY
                                                        ? StartAppAd.AdMode.OVERLAY
                                                        : StartAppAd.AdMode.AUTOMATIC
                                                )
                                        )
                                )
                        )
                );
    }

    /**
     * Initializes the SDK at most once per process. An empty appId skips the call and leaves the
     * helper uninitialized.
     */
    public static void init(Context context, String devId, String appId, boolean returnAdsEnabled) {
        try {
            if (!StringUtil.isEmpty(appId) && !initialized) {
                StartAppSDK.init(context, devId, appId, returnAdsEnabled);
                // Set only after init returns. If init throws, the Throwable is swallowed, the
                // flag stays false and a later call retries.
                initialized = true;
            }
        } catch (Throwable err) {}
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
