/*
 * Holds the junk-scan activity and finishes it on every tap of the back button, with no other
 * work.
 */
package net.valmedex;

import android.view.View;

import com.JunkScanActivity;

/**
 * The junk-scan popup's back button: closes the popup.
 */
public class JunkScanBackClickListener implements View.OnClickListener {

    final JunkScanActivity activity;

    public JunkScanBackClickListener(JunkScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
