package net.valmedex;

/**
 * Five layout resource ids. Declaration order differs from numeric order, so rely on neither.
 */
public final class LayoutIds
{

    public LayoutIds()
    {
    }

    public static final int LAYOUT_BUTTON;
    public static final int LAYOUT_DIALOG;
    public static final int LAYOUT_ITEM;
    public static final int LAYOUT_ROOT;
    public static final int LAYOUT_TITLE;

    static 
    {
        LAYOUT_BUTTON = 2130968654;
        LAYOUT_DIALOG = 2130968653;
        LAYOUT_TITLE = 2130968652;
        LAYOUT_ITEM = 2130968655;
        LAYOUT_ROOT = 2130968651;
    }
}
