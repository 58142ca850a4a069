/*
 * Three ad type constants with codes 0 to 2, read back through getValue. The private constructor
 * allows no other instances.
 */
package net.valmedex;

public class AdType implements IntValued {
    public static final AdType BANNER = new AdType(0);
    public static final AdType INTERSTITIAL = new AdType(1);
    public static final AdType VIDEO = new AdType(2);

    private final int value;

    private AdType(int v) {
        this.value = v;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
