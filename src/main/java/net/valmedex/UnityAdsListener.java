package net.valmedex;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

/**
 * Hands each placement's start, finish and click to the holder registered for it. Unity names no
 * placement with an error, so every holder still registered hears it.
 */
final class UnityAdsListener implements IUnityAdsExtendedListener {

    @Override
    public void onUnityAdsReady(String placementId) {}

    @Override
    public void onUnityAdsStart(String placementId) {
        UnityAdHolder holder = UnityAdsHelper.holders.get(placementId);
        if (holder != null) holder.onStart();
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
        UnityAdHolder holder = UnityAdsHelper.holders.remove(placementId);
        if (holder != null) holder.onFinish(result == UnityAds.FinishState.COMPLETED);
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError err, String description) {
        for (UnityAdHolder holder : UnityAdsHelper.holders.values()) holder.onError(err, description);
        UnityAdsHelper.holders.clear();
    }

    @Override
    public void onUnityAdsClick(String placementId) {
        UnityAdHolder holder = UnityAdsHelper.holders.get(placementId);
        if (holder != null) holder.onClick();
    }

    @Override
    public void onUnityAdsPlacementStateChanged(String placementId, UnityAds.PlacementState oldState, UnityAds.PlacementState newState) {}
}
