/*
 * Two status constants, OK as 0 and FAILED as 1. The private constructor allows no other
 * instances.
 */
package net.valmedex;

public class AdStatus implements IntValued {
    public static final AdStatus OK = new AdStatus(0);
    public static final AdStatus FAILED = new AdStatus(1);

    private final int value;

    private AdStatus(int v) {
        this.value = v;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
