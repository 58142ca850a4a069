package net.valmedex;

/**
 * The popups' ad unit id.
 */
public final class PrefKeys2 {

    private PrefKeys2() {
    }

    public static final String prefKey01 = "popup_native";
}
