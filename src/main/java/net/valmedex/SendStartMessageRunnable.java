/*
 * Sends message code 0 to the storage screen's handler; for FileSizeProgressHandler, code 0 hides
 * the loading view.
 */
package net.valmedex;

import storage.SizeScanActivity;

public class SendStartMessageRunnable implements Runnable {

    final SizeScanActivity activity;

    public SendStartMessageRunnable(final SizeScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SizeScanActivity.getHandler(activity).sendEmptyMessage(0);
    }

}
