/*
 * Closes the storage size screen on click by finishing the activity this listener was built with.
 */
package net.valmedex;

import android.view.View;

import storage.SizeScanActivity;

public class CloseClickListener implements View.OnClickListener {

    final SizeScanActivity activity;

    public CloseClickListener(final SizeScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
