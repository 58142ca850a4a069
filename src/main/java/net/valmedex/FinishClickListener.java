/*
 * Closes the scan screen on click by finishing the activity this listener was built with.
 */
package net.valmedex;

import android.view.View;

import scan.ui.ScanActivity;

public class FinishClickListener implements View.OnClickListener {

    final ScanActivity activity;

    public FinishClickListener(final ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
