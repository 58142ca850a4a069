/*
 * Each tap on the top close button finishes the junk-scan activity and does nothing more.
 */
package net.valmedex;

import android.view.View;

import com.JunkScanActivity;

/**
 * The junk-scan popup's top close button: closes the popup.
 */
public class JunkScanCloseClickListener implements View.OnClickListener {

    final JunkScanActivity activity;

    public JunkScanCloseClickListener(JunkScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
