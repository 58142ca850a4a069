package net.valmedex;

/**
 * Holds one Android resource id, assigned in a static block.
 */
public final class StringIds
{

    public StringIds()
    {
    }

    public static final int STRING_RES_ID;

    static 
    {
        STRING_RES_ID = 2131624149;
    }
}
