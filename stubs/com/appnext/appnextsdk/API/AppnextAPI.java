// Stand-in for Appnext's native AppnextAPI (ad service): loadAds gives as many plain test ads as the
// request asks for (texts naming the network and the placement, no images), reported on the main
// looper; the record calls (impression, click, privacy click) are accepted.
package com.appnext.appnextsdk.API;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class AppnextAPI {

    private final String placementId;
    private AppnextAdListener listener;
    private boolean finished;

    public AppnextAPI(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(AppnextAdListener listener) {
        this.listener = listener;
    }

    public void loadAds(final AppnextAdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (finished || listener == null) {
                    return;
                }
                ArrayList<AppnextAd> ads = new ArrayList<AppnextAd>();
                for (int i = 1; i <= request.count; i++) {
                    ads.add(new AppnextAd("Appnext test ad " + i, "Placement " + placementId));
                }
                listener.onAdsLoaded(ads);
            }
        });
    }

    public void adImpression(AppnextAd ad) {
    }

    public void adClicked(AppnextAd ad) {
    }

    public void privacyClicked(AppnextAd ad) {
    }

    public void finish() {
        finished = true;
    }

    public interface AppnextAdListener {

        void onAdsLoaded(ArrayList<AppnextAd> ads);

        void onError(String error);
    }
}
