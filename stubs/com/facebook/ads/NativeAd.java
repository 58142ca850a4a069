// Stand-in for Facebook Audience Network's NativeAd (ad service): one plain test ad from a
// NativeAdsManager. loadAd reports it loaded on the main looper; a view registered for interaction
// reports its clicks.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class NativeAd implements Ad {

    private final String title;
    private final String body;
    private AdListener listener;
    private boolean destroyed;

    NativeAd(String title, String body) {
        this.title = title;
        this.body = body;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onAdLoaded(NativeAd.this);
                }
            }
        });
    }

    public String getAdTitle() {
        return title;
    }

    public String getAdBody() {
        return body;
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public void registerViewForInteraction(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!destroyed && listener != null) {
                    listener.onAdClicked(NativeAd.this);
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
