/*
 * Each getter reads AdManager.sdkValues() again on every call and keeps nothing, so a changed
 * config is seen at once.
 */
package net.valmedex;

/**
 * The ad SDKs' init values, from the "sdk" object of the kept ad config: the Baidu app SID, the
 * Presage key and the other networks' values by name. Absent values are empty, and the SDK
 * helpers then skip their network.
 */
public class SdkConfig {

    public String getBaiduAppSid() {
        return get("baidu");
    }

    public String getPresageKey() {
        return get("presage");
    }

    public String get(String key) {
        return AdManager.sdkValues().optString(key);
    }
}
