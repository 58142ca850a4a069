/*
 * Collects the tracker's settings through chained setters. build returns the same object, so a
 * later setter call still changes a config already passed to Tracker.init.
 */
package net.core;

/**
 * The tracker's settings: where events go, the app id and the channel, and the config address.
 */
public class TrackerConfigBuilder {

    /**
     * The fields are package-private so Tracker reads them directly, and any of them may stay
     * null.
     */
    String trackingUrl;
    String appId;
    String channel;
    String configUrl;

    public TrackerConfigBuilder trackingUrl(String url) {
        trackingUrl = url;
        return this;
    }

    public TrackerConfigBuilder appId(String id) {
        appId = id;
        return this;
    }

    public TrackerConfigBuilder channel(String name) {
        channel = name;
        return this;
    }

    public TrackerConfigBuilder configUrl(String url) {
        configUrl = url;
        return this;
    }

    public TrackerConfigBuilder build() {
        return this;
    }
}
