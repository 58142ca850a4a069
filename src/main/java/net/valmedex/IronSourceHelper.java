package net.valmedex;

import com.ironsource.mediationsdk.IronSource;

/**
 * IronSource keeps one interstitial for the app; this tells whether it is ready and which ad shows
 * it.
 */
public final class IronSourceHelper {

    static IronSourceInterstitialAdapter activeAd;

    private IronSourceHelper() {
    }

    public static boolean isInterstitialReady() {
        return IronSource.isInterstitialReady();
    }

    public static void setActiveAd(IronSourceInterstitialAdapter ad) {
        activeAd = ad;
    }
}
