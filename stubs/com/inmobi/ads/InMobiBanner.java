// Stand-in for InMobi's InMobiBanner (ad service): a view that, once loaded, shows one plain test
// banner whose text names the network and the placement; the load is reported on the main looper.
package com.inmobi.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Map;

public class InMobiBanner extends TextView {

    private final long placementId;
    private BannerAdListener listener;

    public InMobiBanner(Activity activity, long placementId) {
        super(activity);
        this.placementId = placementId;
        setGravity(Gravity.CENTER);
    }

    /**
     * Width and height in dp.
     */
    public void setBannerSize(int width, int height) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth(Math.round(width * density));
        setMinimumHeight(Math.round(height * density));
    }

    public void setListener(BannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * Sets a fixed text without any request and never calls onAdLoadFailed; the real banner
     * fetches its ad over the network.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setText("InMobi test ad, placement " + placementId);
                if (listener != null) {
                    listener.onAdLoadSucceeded(InMobiBanner.this);
                }
            }
        });
    }

    public interface BannerAdListener {

        void onAdLoadSucceeded(InMobiBanner ad);

        void onAdLoadFailed(InMobiBanner ad, InMobiAdRequestStatus status);

        void onAdDisplayed(InMobiBanner ad);

        void onAdDismissed(InMobiBanner ad);

        void onAdInteraction(InMobiBanner ad, Map<Object, Object> params);

        void onUserLeftApplication(InMobiBanner ad);

        void onAdRewardActionCompleted(InMobiBanner ad, Map<Object, Object> rewards);
    }
}
