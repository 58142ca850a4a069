// Stand-in for Baidu Mobads' AdViewListener (ad service callbacks), called on the main looper.
package com.baidu.mobads;

public interface AdViewListener {

    void onAdLoaded();

    void onAdShown();

    void onAdClicked();

    void onAdDismissed();

    void onAdFailed(String message);
}
