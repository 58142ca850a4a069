package net.valmedex;

/**
 * Each non-zero constant is a distinct bit, so values combine without overlap: FIXED | FOUR gives 5.
 */
public class AdFlags implements IntValued {
    public static final AdFlags NONE = new AdFlags(0);
    public static final AdFlags FIXED = new AdFlags(1);
    public static final AdFlags TWO = new AdFlags(2);
    public static final AdFlags FOUR = new AdFlags(4);
    public static final AdFlags EIGHT = new AdFlags(8);

    private final int value;

    private AdFlags(int v) {
        this.value = v;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
