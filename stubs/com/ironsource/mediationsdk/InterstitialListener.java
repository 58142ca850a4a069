// Stand-in for IronSource's interstitial listener (ad service callbacks), called on the main looper.
package com.ironsource.mediationsdk;

public interface InterstitialListener {

    void onInterstitialReady();

    void onInterstitialLoadFailed(String message);

    void onInterstitialShowFailed(String message);

    void onInterstitialClicked();

    void onInterstitialClosed();
}
