/*
 * Plain string constants holding two lower-case brand names and three intent extra keys.
 */
package net.core;

/**
 * The brands whose autostart settings the autostart screen opens, and the extra keys under which
 * it names the app to them.
 */
public final class AutostartStrings {

    private AutostartStrings() {
    }

    /**
     * Kept in lower case, so any comparison against a device brand string has to lower-case that
     * string first.
     */
    public static final String brandPrimary = "xiaomi";
    public static final String brandSecondary = "redmi";
    public static final String packageExtraKey = "extra_pkgname";
    public static final String packageNameExtraKey = "package_name";
    public static final String callerPackageExtraKey = "packageName";
}
