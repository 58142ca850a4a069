// Stand-in for Baidu Mobads' InterstitialAdListener (ad service callbacks). The project's listener
// implements no callback, so none is declared here; InterstitialAd reports through the event listener
// that the registered object carries (see ListenerEvents).
package com.baidu.mobads;

public interface InterstitialAdListener {
}
