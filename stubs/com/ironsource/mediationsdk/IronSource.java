// Stand-in for IronSource's mediation SDK (ad service): loadInterstitial makes one test interstitial
// ready at once; showing it uses it up, and the interstitial listener hears on the main looper that
// it is closed. Nothing is drawn.
package com.ironsource.mediationsdk;

import android.os.Handler;
import android.os.Looper;

public class IronSource {

    private static boolean interstitialReady;
    private static InterstitialListener listener;

    public static void setInterstitialListener(InterstitialListener listener) {
        IronSource.listener = listener;
    }

    public static void loadInterstitial() {
        interstitialReady = true;
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial(String placementName) {
        interstitialReady = false;
        final InterstitialListener target = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onInterstitialClosed();
                }
            }
        });
    }
}
