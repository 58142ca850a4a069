// Stand-in for InMobi's InMobiNative (ad service): a load gives one plain test ad (texts naming the
// network and the placement, no icon, no custom content), reported on the main looper; a reported
// click is passed to the listener (no landing page opens).
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class InMobiNative {

    private final long placementId;
    private final NativeAdListener listener;
    private boolean loaded;
    private boolean destroyed;

    public InMobiNative(Context context, long placementId, NativeAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void load() {
        post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.onAdLoadSucceeded(InMobiNative.this);
            }
        });
    }

    public String getAdTitle() {
        return loaded ? "InMobi test ad" : null;
    }

    public String getAdDescription() {
        return loaded ? "Placement " + placementId : null;
    }

    public String getAdCtaText() {
        return loaded ? "Open" : null;
    }

    /**
     * Always null here; the real ad gives the icon URL of the loaded ad.
     */
    public String getAdIconUrl() {
        return null;
    }

    public JSONObject getCustomAdContent() {
        return loaded ? new JSONObject() : null;
    }

    /**
     * Only tells the listener of the click; the real method also opens the ad's landing page.
     */
    public void reportAdClickAndOpenLandingPage() {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onAdClicked(InMobiNative.this);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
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

    public interface NativeAdListener {

        void onAdLoadSucceeded(InMobiNative ad);

        void onAdLoadFailed(InMobiNative ad, InMobiAdRequestStatus status);

        void onAdFullScreenDismissed(InMobiNative ad);

        void onAdFullScreenWillDisplay(InMobiNative ad);

        void onAdFullScreenDisplayed(InMobiNative ad);

        void onUserWillLeaveApplication(InMobiNative ad);

        void onAdImpressed(InMobiNative ad);

        void onAdClicked(InMobiNative ad);

        void onMediaPlaybackComplete(InMobiNative ad);

        void onAdStatusChanged(InMobiNative ad);

        void onUserSkippedMedia(InMobiNative ad);
    }
}
