package net.valmedex;

/**
 * StartApp's ad modes by code; an unknown code is AUTOMATIC.
 */
public class AdType2 implements IntValued {

    public static final AdType2 AUTOMATIC = new AdType2(0);
    public static final AdType2 FULLPAGE = new AdType2(1);
    public static final AdType2 OFFERWALL = new AdType2(2);
    public static final AdType2 REWARDED_VIDEO = new AdType2(3);
    public static final AdType2 VIDEO = new AdType2(4);
    public static final AdType2 OVERLAY = new AdType2(5);

    private static final AdType2[] ALL = {AUTOMATIC, FULLPAGE, OFFERWALL, REWARDED_VIDEO, VIDEO, OVERLAY};

    private final int value;

    private AdType2(int value) {
        this.value = value;
    }

    public static AdType2 fromCode(int code) {
        return code >= 0 && code < ALL.length ? ALL[code] : AUTOMATIC;
    }

    @Override
    public int getValue() {
        return value;
    }
}
