/*
 * Starts a scan on click. It disables the scan button so that repeat taps cannot start another
 * scan, starts scanning the scan path, clears earlier results and resets the views.
 */
package net.valmedex;

import android.view.View;

import scan.ui.ScanActivity;

public class ScanClickListener implements View.OnClickListener {

    final ScanActivity activity;

    public ScanClickListener(final ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ScanActivity.getScanButton(activity).setEnabled(false);
        ScanActivity.startScan(activity, ScanActivity.getScanPath());
        ScanActivity.clearPreviousResults();
        ScanActivity.resetViews(activity);
    }
}
