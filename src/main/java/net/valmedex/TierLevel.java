package net.valmedex;

/**
 * Fixed integer-valued tier levels.
 */
public class TierLevel implements IntValued {
    public final static TierLevel LEVEL_ZERO = new TierLevel(0);
    public final static TierLevel LEVEL_ONE = new TierLevel(1);
    public final static TierLevel LEVEL_TWO = new TierLevel(2);

    private final int value;

    /**
     * The constructor is private, so the three constants are the only TierLevel values and can be
     * compared by identity.
     */
    private TierLevel(int value) {
        this.value = value;
    }

    /**
     * Get the integer value of a tier level.
     * 
     * @return the integer value of a tier level.
     */
    @Override
    public int getValue() {
        return value;
    }
}
