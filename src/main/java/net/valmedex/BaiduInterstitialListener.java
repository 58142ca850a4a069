package net.valmedex;

import com.baidu.mobads.InterstitialAdListener;

/**
 * Holds the interstitial adapter and its wrapped listener for Baidu interstitial callbacks.
 * The adapter reports shown itself, so the SDK's shown is the impression; a dismissed ad closes
 * its screen.
 */
class BaiduInterstitialListener implements InterstitialAdListener {
    final BaiduInterstitialAdapter adapter;
    final AdEventListener listener;

    BaiduInterstitialListener(final BaiduInterstitialAdapter adapter, final AdEventListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded() {
        AdHelper.notifyLoaded(Ad.handler, listener, adapter);
    }

    @Override
    public void onAdShown() {
        AdHelper.notifyImpression(Ad.handler, listener, adapter);
    }

    @Override
    public void onAdClicked() {
        AdHelper.notifyClicked(Ad.handler, listener, adapter);
    }

    @Override
    public void onAdDismissed() {
        AdHelper.notifyDismissed(Ad.handler, listener, adapter);
        adapter.close(adapter.host);
    }

    @Override
    public void onAdFailed(final String message) {
        AdHelper.notifyFailed(Ad.handler, listener, adapter, 1, message, message);
    }
}
