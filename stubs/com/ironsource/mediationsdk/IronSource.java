// Stand-in for IronSource's mediation SDK (ad service): loadInterstitial makes one test interstitial
// ready on the main looper, where the interstitial listener hears it (a ready one stays as it is);
// showing it uses it up, and the listener hears on the main looper that it is closed. Nothing is
// drawn.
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
        if (interstitialReady) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                interstitialReady = true;
                if (listener != null) {
                    listener.onInterstitialReady();
                }
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /**
     * Runs even when no interstitial is ready and ignores placementName; the real SDK shows the
     * ad, or reports a show failure when none is ready.
     */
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
