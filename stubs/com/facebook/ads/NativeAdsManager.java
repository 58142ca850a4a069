// Stand-in for Facebook Audience Network's NativeAdsManager (ad service): loadAds gives as many
// plain test ads as asked for (texts naming the network and the placement, no images), reported on
// the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class NativeAdsManager {

    private final String placementId;
    private final int count;
    private final List<NativeAd> ads = new ArrayList<NativeAd>();
    private int next;
    private Listener listener;

    public NativeAdsManager(Context context, String placementId, int count) {
        this.placementId = placementId;
        this.count = count;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAds() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ads.clear();
                next = 0;
                // Builds count fixed test ads locally and never calls onAdError; the real manager
                // requests its ads from Audience Network, where a request can fail.
                for (int i = 1; i <= count; i++) {
                    ads.add(new NativeAd("Facebook test ad " + i, "Placement " + placementId));
                }
                if (listener != null) {
                    listener.onAdsLoaded();
                }
            }
        });
    }

    public int getUniqueNativeAdCount() {
        return ads.size();
    }

    /**
     * The loaded ads in turn; null once all were handed out.
     */
    public NativeAd nextNativeAd() {
        return next < ads.size() ? ads.get(next++) : null;
    }

    public interface Listener {

        void onAdsLoaded();

        void onAdError(AdError error);
    }
}
