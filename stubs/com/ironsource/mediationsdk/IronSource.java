// Stand-in for IronSource's mediation SDK (ad service): loadInterstitial makes one test interstitial
// ready at once; showing it uses it up. Nothing is drawn.
package com.ironsource.mediationsdk;

public class IronSource {

    private static boolean interstitialReady;

    public static void loadInterstitial() {
        interstitialReady = true;
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial(String placementName) {
        interstitialReady = false;
    }
}
