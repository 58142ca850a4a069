package net.valmedex;

/**
 * MoPub's init value from the kept ad config: the ad unit id MoPub initialises with.
 */
public class MoPubConfig {

    public String getAdUnitId() {
        return AdManager.sdkValues().optString("mopub");
    }
}
