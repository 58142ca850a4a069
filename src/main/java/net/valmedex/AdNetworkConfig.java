/*
 * Reads Unity's game id from the sdk values of the ad config; the result is empty when the value
 * is absent.
 */
package net.valmedex;

/**
 * Unity's init value from the kept ad config: the game id.
 */
public class AdNetworkConfig {

    public String getUnityGameId() {
        return AdManager.sdkValues().optString("unity");
    }
}
