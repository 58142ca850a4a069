/*
 * Routes IronSource's single app-wide interstitial to one adapter at a time. setActiveAd stores
 * the adapter in a static field and registers a new helper as IronSource's listener. Each callback
 * forwards to that adapter's listener through Ad.handler. setActiveAd must run before any event
 * arrives, because every callback reads activeAd.
 */
package net.valmedex;

import com.ironsource.mediationsdk.InterstitialListener;
import com.ironsource.mediationsdk.IronSource;

/**
 * IronSource keeps one interstitial for the app; this tells whether it is ready and which ad loads
 * or shows it, and, as IronSource's interstitial listener, hands that ad its events.
 */
public final class IronSourceHelper implements InterstitialListener {

    /**
     * Shared by all helper instances; a later setActiveAd replaces it, so later events go to the
     * newer ad.
     */
    static IronSourceInterstitialAdapter activeAd;

    private IronSourceHelper() {
    }

    public static boolean isInterstitialReady() {
        return IronSource.isInterstitialReady();
    }

    public static void setActiveAd(IronSourceInterstitialAdapter ad) {
        activeAd = ad;
        IronSource.setInterstitialListener(new IronSourceHelper());
    }

    @Override
    public void onInterstitialReady() {
        AdHelper.notifyLoaded(Ad.handler, activeAd.listener, activeAd);
    }

    @Override
    public void onInterstitialLoadFailed(String message) {
        // A failed load is reported with a fixed code and message, plus IronSource's own text.
        AdHelper.notifyFailed(Ad.handler, activeAd.listener, activeAd, 8, NativeAdAssets.MSG_NOT_READY, message);
    }

    @Override
    public void onInterstitialShowFailed(String message) {
        AdHelper.notifyShowFailed(Ad.handler, activeAd.listener, activeAd);
    }

    @Override
    public void onInterstitialClicked() {
        AdHelper.notifyClicked(Ad.handler, activeAd.listener, activeAd);
    }

    @Override
    public void onInterstitialClosed() {
        AdHelper.notifyDismissed(Ad.handler, activeAd.listener, activeAd);
    }
}
