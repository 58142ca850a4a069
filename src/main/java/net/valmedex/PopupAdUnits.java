/*
 * Gives the native ad unit id under which the popups request their ads.
 */
package net.valmedex;

/**
 * The popups' ad unit id.
 */
public final class PopupAdUnits {

    private PopupAdUnits() {
    }

    public static final String nativeUnitId = "popup_native";
}
