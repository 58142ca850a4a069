package net.valmedex;

/**
 * Plain values of the app's constants: colours, animator property names, labels, keys and the
 * junk-clean screen's ad unit id.
 */
public final class StringConstants {

    private StringConstants() {
    }

    /** Ad unit id of the junk-clean screen's native ad. */
    public static final String encodedConstant043 = "clean_native";
    /** Colours: the boost highlight's start, the shared end colour, the junk-clean background's start. */
    public static final String encodedConstant057 = "#FB8C00";
    public static final String encodedConstant059 = "#43A047";
    public static final String encodedConstant060 = "#E53935";
    /** View property names for animators. */
    public static final String encodedConstant087 = "translationY";
    public static final String encodedConstant096 = "scale";
    /** Size units: up to 1000 MB, and above. */
    public static final String encodedConstant093 = "MB";
    public static final String encodedConstant094 = "GB";
    /** Labels of the boost list. */
    public static final String encodedConstant125 = "Cache ";
    public static final String encodedConstant126 = "Share ";
    public static final String encodedConstant127 = "Boost complete";
    /** Preference keys. */
    public static final String firstRunKey = "first_run";
    public static final String lastScanTime = "last_scan_time";
}
