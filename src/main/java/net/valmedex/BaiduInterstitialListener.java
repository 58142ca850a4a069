package net.valmedex;

import com.baidu.mobads.InterstitialAdListener;

/**
 * Holds the interstitial adapter and its wrapped listener for Baidu interstitial callbacks.
 */
class BaiduInterstitialListener implements InterstitialAdListener {
    final BaiduInterstitialAdapter adapter;
    final AdEventListener listener;

    BaiduInterstitialListener(final BaiduInterstitialAdapter adapter, final AdEventListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

}
