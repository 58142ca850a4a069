package net.valmedex;

/**
 * Holds one Android resource id, assigned in a static block.
 */
public final class DrawableIds
{

    public DrawableIds()
    {
    }

    public static final int ICON_RES_ID;

    static 
    {
        ICON_RES_ID = 2130837745;
    }
}
