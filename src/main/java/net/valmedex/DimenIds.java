package net.valmedex;

/**
 * Holds one Android resource id, assigned in a static block.
 */
public final class DimenIds
{

    public DimenIds()
    {
    }

    public static final int DIMEN_RES_ID;

    static 
    {
        DIMEN_RES_ID = 2131427757;
    }
}
