/*
 * Each tap on the share button finishes the junk-scan activity, closing the popup, and does
 * nothing more.
 */
package net.valmedex;

import android.view.View;

import com.JunkScanActivity;

/**
 * The junk-scan popup's share button: closes the popup.
 */
public class JunkScanShareClickListener implements View.OnClickListener {

    final JunkScanActivity activity;

    public JunkScanShareClickListener(JunkScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
