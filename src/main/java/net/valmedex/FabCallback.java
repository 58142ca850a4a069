package net.valmedex;

import android.support.design.widget.FloatingActionButton;

/**
 * Both hooks do nothing by default, so subclasses override only the events they need.
 */
public abstract class FabCallback {

    /**
     * Called with the button when it has been shown; does nothing by default.
     */
    public void onShown(FloatingActionButton fab) { }

    /**
     * Called with the button when it has been hidden; does nothing by default.
     */
    public void onHidden(FloatingActionButton fab) { }

}
