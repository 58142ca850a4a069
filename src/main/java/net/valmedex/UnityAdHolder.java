package net.valmedex;

import com.unity3d.ads.UnityAds;

/**
 * An ad showing a Unity placement; UnityAdsHelper keeps it, and UnityAdsListener hands it the
 * placement's events.
 */
public interface UnityAdHolder<T extends Ad> {

    void onStart();

    /**
     * completed is false for a skipped video.
     */
    void onFinish(boolean completed);

    void onError(UnityAds.UnityAdsError error, String message);

    void onClick();
}
