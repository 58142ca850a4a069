package net.valmedex;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

/**
 * Every callback ignores its arguments, so nothing reaches registered holders from this listener.
 */
final class UnityAdsListener implements IUnityAdsExtendedListener {

    @Override
    public void onUnityAdsReady(String placementId) {}

    @Override
    public void onUnityAdsStart(String placementId) {}

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {}

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError err, String description) {}

    @Override
    public void onUnityAdsClick(String placementId) {}

    @Override
    public void onUnityAdsPlacementStateChanged(String placementId, UnityAds.PlacementState oldState, UnityAds.PlacementState newState) {}
}
