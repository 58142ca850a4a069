/*
 * A fixed set of instances in place of an enum, each carrying its int through IntValued; the
 * private constructor keeps the set closed.
 */
package net.valmedex;

/**
 * StartApp's ad modes by code; an unknown code is AUTOMATIC.
 */
public class StartAppAdType implements IntValued {

    public static final StartAppAdType AUTOMATIC = new StartAppAdType(0);
    public static final StartAppAdType FULLPAGE = new StartAppAdType(1);
    public static final StartAppAdType OFFERWALL = new StartAppAdType(2);
    public static final StartAppAdType REWARDED_VIDEO = new StartAppAdType(3);
    public static final StartAppAdType VIDEO = new StartAppAdType(4);
    public static final StartAppAdType OVERLAY = new StartAppAdType(5);

    /**
     * Ordered so that each constant's index equals its value; fromCode relies on this.
     */
    private static final StartAppAdType[] ALL = {AUTOMATIC, FULLPAGE, OFFERWALL, REWARDED_VIDEO, VIDEO, OVERLAY};

    private final int value;

    private StartAppAdType(int value) {
        this.value = value;
    }

    public static StartAppAdType fromCode(int code) {
        // fromCode(3) returns REWARDED_VIDEO; -1 or 6 returns AUTOMATIC.
        return code >= 0 && code < ALL.length ? ALL[code] : AUTOMATIC;
    }

    @Override
    public int getValue() {
        return value;
    }
}
