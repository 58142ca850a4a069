// Stand-in for MoPub's MoPubNative (ad service): a request gives one plain test ad (texts naming the
// network and the ad unit, no images), reported loaded on the main looper with the registered
// renderer.
package com.mopub.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.EnumSet;

public class MoPubNative {

    private final String adUnitId;
    private final MoPubNativeNetworkListener listener;
    private MoPubAdRenderer renderer;
    private boolean destroyed;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void registerAdRenderer(MoPubAdRenderer renderer) {
        this.renderer = renderer;
    }

    public void makeRequest(RequestParameters parameters) {
        final EnumSet<RequestParameters.NativeAdAsset> assets = parameters.desiredAssets;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                // Only the text assets that were asked for are filled.
                BaseNativeAd ad = new BaseNativeAd(
                        assets.contains(RequestParameters.NativeAdAsset.TITLE) ? "MoPub test ad" : null,
                        assets.contains(RequestParameters.NativeAdAsset.TEXT) ? "Ad unit " + adUnitId : null,
                        assets.contains(RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT) ? "Open" : null);
                // Never calls onNativeFail; the real MoPubNative requests the ad over the network
                // and reports failures there.
                listener.onNativeLoad(new NativeAd(renderer, ad));
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    public interface MoPubNativeNetworkListener {

        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }
}
