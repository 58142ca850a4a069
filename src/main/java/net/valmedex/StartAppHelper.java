/*
 * Wraps the StartApp SDK: it turns a numeric ad type code into the SDK's AdMode, and it starts the
 * SDK at most once while a static flag records success.
 */
package net.valmedex;

import android.content.Context;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class StartAppHelper {

    private final static Logger log = LoggerFactory.getLogger(Strings.START_APP_LOGGER);

    private static boolean initialized = false;

    /**
     * Codes that StartAppAdType does not map, including OFFERWALL-less fallbacks, end in AUTOMATIC, so an
     * unknown value never throws here.
     */
    public static StartAppAd.AdMode toAdMode(int value) {
        // Six known types map to the same-named AdMode; any other result, null included, falls
        // through to AUTOMATIC, as does AUTOMATIC itself.
        StartAppAdType adType = StartAppAdType.fromCode(value);
        return adType == StartAppAdType.AUTOMATIC
                ? StartAppAd.AdMode.AUTOMATIC
                : (adType == StartAppAdType.FULLPAGE
                        ? StartAppAd.AdMode.FULLPAGE
                        : (adType == StartAppAdType.OFFERWALL
                                ? StartAppAd.AdMode.OFFERWALL
                                : (adType == StartAppAdType.REWARDED_VIDEO
                                        ? StartAppAd.AdMode.REWARDED_VIDEO
                                        : (adType == StartAppAdType.VIDEO
                                                ? StartAppAd.AdMode.VIDEO
                                                : (adType == StartAppAdType.OVERLAY
                                                        ? StartAppAd.AdMode.OVERLAY
                                                        : StartAppAd.AdMode.AUTOMATIC
                                                )
                                        )
                                )
                        )
                );
    }

    public static void init(Context context, String devId, String appId, boolean returnAdsEnabled) {
        // Catching Throwable covers the SDK's own errors as well, so a caller never sees a failure
        // from init.
        try {
            // An empty app id skips init; a repeat call after success does nothing.
            if (!StringUtil.isEmpty(appId) && !initialized) {
                StartAppSDK.init(context, devId, appId, returnAdsEnabled);
                // Set only after init returns, so a call that throws leaves the flag false and the
                // next init call tries again.
                initialized = true;
            }
        } catch (Throwable err) {}
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
