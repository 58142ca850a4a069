/*
 * Three size constants with codes 0 to 2, read back through getValue. The private constructor
 * allows no other instances.
 */
package net.valmedex;

public class AdSize implements IntValued {
    public static final AdSize SMALL = new AdSize(0);
    public static final AdSize MEDIUM = new AdSize(1);
    public static final AdSize LARGE = new AdSize(2);

    private final int value;

    private AdSize(int v) {
        this.value = v;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
