/*
 * Divides by 1024 until the value is under 1024 or TB is reached: 1536 gives {"1.5", "KB"}, and
 * 500 gives {"500", "B"}.
 */
package net.valmedex;

import java.util.Locale;

/**
 * Human-readable sizes: {value, unit}, the value with one decimal (bytes are shown whole).
 */
public final class SizeFormatter {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private SizeFormatter() {
    }

    public static String[] format(long bytes) {
        double value = bytes;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps the decimal point a dot whatever the device locale.
        return new String[]{unit == 0 ? String.valueOf(bytes) : String.format(Locale.US, "%.1f", value), UNITS[unit]};
    }
}
