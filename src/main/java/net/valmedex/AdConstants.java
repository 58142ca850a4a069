package net.valmedex;

/**
 * Logger tags, failure messages and keys of the ad core.
 */
public final class AdConstants {

    private AdConstants() {
    }

    public static final String MANAGER_TAG = "AdManager";
}
