/*
 * Finishes the autostart activity it was built with when clicked.
 */
package net.core;

import android.view.View;

import com.valbedex.autostart.AutostartActivity;

/**
 * The autostart screen's cancel button: closes the screen.
 */
public class CancelClickListener implements View.OnClickListener {

    final AutostartActivity activity;

    public CancelClickListener(AutostartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Nothing is launched; the screen simply closes.
        activity.finish();
    }
}
