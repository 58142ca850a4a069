// Stand-in for Unity Ads (ad service): once initialised, every named placement is ready; a show
// reports start and then, in a later message, a completed finish to the listener given at init, on
// the main looper. Nothing is played.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

public class UnityAds {

    private static boolean initialized;
    private static IUnityAdsExtendedListener listener;

    public static boolean isInitialized() {
        return initialized;
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsExtendedListener listener) {
        initialized = true;
        UnityAds.listener = listener;
    }

    /**
     * True for any non-empty name once initialised; in the real SDK, a placement is ready only
     * after its ad has loaded.
     */
    public static boolean isReady(String placementId) {
        return initialized && placementId != null && !placementId.isEmpty();
    }

    public static void show(Activity activity, final String placementId) {
        if (!isReady(placementId)) {
            return;
        }
        final IUnityAdsExtendedListener target = listener;
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onUnityAdsStart(placementId);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            target.onUnityAdsFinish(placementId, FinishState.COMPLETED);
                        }
                    });
                }
            }
        });
    }

    public enum FinishState {
        COMPLETED
    }

    /** Type only: the stand-in reports no errors. */
    public enum UnityAdsError {
    }

    /** Type only: the stand-in reports no placement state changes. */
    public enum PlacementState {
    }
}
