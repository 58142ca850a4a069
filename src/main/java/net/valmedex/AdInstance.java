/*
 * Base of the network adapters. It keeps the config entry an ad was made from, so callers can ask
 * which entry produced a given ad.
 */
package net.valmedex;

/**
 * A network adapter: an ad made from one entry of the placement config.
 */
public abstract class AdInstance<T> implements Ad<T> {

    /**
     * The config entry of this ad, set by load.
     */
    ProfileSettings settings;

    public ProfileSettings getProfileSettings() {
        return settings;
    }

    /**
     * The adapters keep no content record of their ads.
     */
    public BookRecord getBookRecord() {
        return null;
    }
}
