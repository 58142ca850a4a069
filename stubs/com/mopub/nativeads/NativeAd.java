// Stand-in for MoPub's NativeAd (ad service): one loaded test ad with its renderer; clicks on a
// prepared view go to the event listener.
package com.mopub.nativeads;

import android.view.View;

public class NativeAd {

    private final MoPubAdRenderer renderer;
    private final BaseNativeAd baseNativeAd;
    private boolean destroyed;

    NativeAd(MoPubAdRenderer renderer, BaseNativeAd baseNativeAd) {
        this.renderer = renderer;
        this.baseNativeAd = baseNativeAd;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public MoPubAdRenderer getMoPubAdRenderer() {
        return renderer;
    }

    public BaseNativeAd getBaseNativeAd() {
        return baseNativeAd;
    }

    /**
     * Only clicks reach this listener here; the real ad also reports impressions.
     */
    public void setMoPubNativeEventListener(MoPubNativeEventListener listener) {
        baseNativeAd.eventListener = listener;
    }

    public void destroy() {
        destroyed = true;
        baseNativeAd.eventListener = null;
    }

    public interface MoPubNativeEventListener {

        void onImpression(View view);

        void onClick(View view);
    }
}
