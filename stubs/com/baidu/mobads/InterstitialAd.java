// Stand-in for Baidu Mobads' InterstitialAd (ad service): a load gives one test interstitial; the
// registered listener hears, on the main looper, that it is loaded and, after a show, shown and then
// dismissed. Nothing is drawn.
package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private InterstitialAdListener listener;
    private boolean ready;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return ready && !destroyed;
    }

    public void showAd(Activity activity) {
        if (!isAdReady()) {
            return;
        }
        ready = false;
        post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShown();
                listener.onAdDismissed();
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    private void post(final Runnable event) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    event.run();
                }
            }
        });
    }
}
