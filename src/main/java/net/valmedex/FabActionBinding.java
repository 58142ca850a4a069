package net.valmedex;

import android.support.design.widget.FloatingActionButton;

/**
 * Forwards visibility events to a {@link FabCallback} together with the given button.
 */
public class FabActionBinding implements FabVisibilityListener {
    /**
     * Adapts the no-argument visibility listener to FabCallback, which needs the button. Every
     * event is forwarded with the bound button.
     */
    final FloatingActionButton button;
    final FabCallback callback;

    /**
     * @param button the button passed to the callback
     * @param callback the callback that receives the events
     */
    public FabActionBinding(FloatingActionButton button, FabCallback callback) {
        this.button = button;
        this.callback = callback;
    }

    @Override public void onHidden() {
        callback.onHidden(button);
    }

    @Override public void onShown() {
        callback.onShown(button);
    }

}
