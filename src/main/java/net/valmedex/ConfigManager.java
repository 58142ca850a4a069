package net.valmedex;

import android.content.Context;
import android.text.TextUtils;

/**
 * The service's config: the app key and channel it was set up with, and the collection server
 * that Scheduler delivers records to. The system property collect.url, when set, replaces that
 * server's address.
 */
public final class ConfigManager {

    private static final ConfigManager instance = new ConfigManager();
    private String appKey;
    private String channel;

    private ConfigManager() {
    }

    public static void init(Context context, String appKey, String channel) {
        instance.appKey = appKey;
        instance.channel = channel;
    }

    public static ConfigManager getInstance() {
        return instance;
    }

    /**
     * Ready once init has given it an app key.
     */
    public boolean isReady() {
        return !TextUtils.isEmpty(appKey);
    }

    String getCollectUrl() {
        return System.getProperty("collect.url", "https://collect.service.example/v1/records") + "?appKey=" + appKey + "&channel=" + channel;
    }
}
