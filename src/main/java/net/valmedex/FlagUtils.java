/*
 * Bit test of an IntValued flag against a value: 6 & 2 is nonzero, so the result is true.
 */
package net.valmedex;

public final class FlagUtils {

    private FlagUtils() {
    }

    /**
     * True when the flag's bit is set in value.
     */
    public static boolean matches(int value, IntValued flag) {
        return (value & flag.getValue()) != 0;
    }
}
