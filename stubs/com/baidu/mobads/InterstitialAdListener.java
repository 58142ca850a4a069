// Stand-in for Baidu Mobads' InterstitialAdListener (ad service callbacks), called on the main looper.
package com.baidu.mobads;

public interface InterstitialAdListener {

    void onAdLoaded();

    void onAdShown();

    void onAdClicked();

    void onAdDismissed();

    void onAdFailed(String message);
}
