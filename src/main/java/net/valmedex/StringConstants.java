/*
 * Holds only static final strings and a private constructor, so nothing is created or computed.
 * Java inlines such compile-time constants into the classes that read them, so a changed value
 * needs those classes rebuilt.
 */
package net.valmedex;

/**
 * Plain values of the app's constants: colours, animator property names, labels, keys and the
 * junk-clean screen's ad unit id.
 */
public final class StringConstants {

    private StringConstants() {
    }

    /** Ad unit id of the junk-clean screen's native ad. */
    public static final String cleanNativeUnitId = "clean_native";
    /** Colours: the boost highlight's start, the shared end colour, the junk-clean background's start. */
    public static final String boostStartColor = "#FB8C00";
    /**
     * All three colours are #RRGGBB hex strings, the form Color.parseColor accepts.
     */
    public static final String endColor = "#43A047";
    public static final String cleanStartColor = "#E53935";
    /** View property names for animators. */
    public static final String translationYProperty = "translationY";
    public static final String scaleProperty = "scale";
    /** Size units: up to 1000 MB, and above. */
    public static final String megabytesUnit = "MB";
    public static final String gigabytesUnit = "GB";
    /** Labels of the boost list. */
    public static final String cacheLabel = "Cache ";
    /**
     * Like cacheLabel, this label ends in a space so a value can be appended straight after it.
     */
    public static final String shareLabel = "Share ";
    public static final String boostCompleteTitle = "Boost complete";
    /** Preference keys. */
    public static final String firstRunKey = "first_run";
    public static final String lastScanTime = "last_scan_time";
}
