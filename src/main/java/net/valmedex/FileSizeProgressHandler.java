/*
 * Receives messages from the storage size work and updates the storage screen on the thread this
 * handler belongs to. Message 0 hides the loading view. Message 1 draws the device usage and cache
 * usage bars and their labels from sizes the activity already holds. Other codes change nothing.
 * The no-argument Handler constructor binds to the current thread's looper, so the handler must be
 * created on a thread that has one.
 */
package net.valmedex;

import android.os.Handler;
import android.os.Message;

import storage.SizeScanActivity;

public class FileSizeProgressHandler extends Handler {

    final SizeScanActivity activity;

    public FileSizeProgressHandler(final SizeScanActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            SizeScanActivity.hideLoading(activity);
        } else if (msg.what == 1) {

            String deviceSize = android.text.format.Formatter.formatFileSize(activity.getBaseContext(), SizeScanActivity.getTotalSize(activity));
            long usedSpace = SizeScanActivity.getTotalSize(activity) - SizeScanActivity.getFreeSize(activity);
            // Percent used, truncated: with a total of 64 GB and 16 GB free, (48 / 64) * 100 gives
            // 75.
            int progress = (int) (((double)(SizeScanActivity.getTotalSize(activity) - SizeScanActivity.getFreeSize(activity))/(double)SizeScanActivity.getTotalSize(activity)) * 100);
            String usedSize = android.text.format.Formatter.formatFileSize(activity.getBaseContext(), usedSpace);

            SizeScanActivity.getUsageBar(activity).setProgress(progress);
            SizeScanActivity.getUsedText(activity).setText(usedSize);
            // The total label starts with a slash so that it reads on from the used label.
            SizeScanActivity.getTotalText(activity).setText("/" + deviceSize);

            long cacheUsed = SizeScanActivity.getCacheTotal(activity) - SizeScanActivity.getCacheFree(activity);
            // The same percentage in float: with a cache total of 1000 and 250 free, 750 is used
            // and the bar shows 75.
            int cacheProgress = (int) (((float)cacheUsed/(float)SizeScanActivity.getCacheTotal(activity)) * 100);
            String cacheTotalSize = android.text.format.Formatter.formatFileSize(activity.getBaseContext(), SizeScanActivity.getCacheTotal(activity));
            String cacheUsedSize = android.text.format.Formatter.formatFileSize(activity.getBaseContext(), cacheUsed);
            SizeScanActivity.getCacheBar(activity).setProgress(cacheProgress);
            SizeScanActivity.getCacheUsedText(activity).setText(cacheUsedSize);
            SizeScanActivity.getCacheTotalText(activity).setText("/" + cacheTotalSize);
        }
        super.handleMessage(msg);
    }
}
