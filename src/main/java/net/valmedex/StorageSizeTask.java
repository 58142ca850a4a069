/*
 * Reads internal and external storage sizes plus app and cache sizes and stores them on the
 * storage screen. It then sends message 1 to that screen's handler so the usage bars are drawn.
 */
package net.valmedex;

import storage.SizeScanActivity;

public class StorageSizeTask implements Runnable {

    final SizeScanActivity activity;

    public StorageSizeTask(final SizeScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            StorageInfo internal = MemoryUtils.getInternalStorage();
            StorageInfo external = MemoryUtils.getExternalStorage(AppContextHolder.get());
            // When internal storage info exists, totals add internal and external storage;
            // otherwise only the external figures are used.
            if (internal != null) {
                SizeScanActivity.setTotalSize(activity, internal.getTotal() + external.getTotal());
                SizeScanActivity.setFreeSize(activity, internal.getFree() + external.getFree());
            } else {
                SizeScanActivity.setTotalSize(activity, external.getTotal());
                SizeScanActivity.setFreeSize(activity, external.getFree());
            }
            SizeScanActivity.setAppSize(activity, MemoryUtils.getAppSize(AppContextHolder.get()));
            SizeScanActivity.setCacheSize(activity, MemoryUtils.getCacheSize(AppContextHolder.get()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SizeScanActivity.getHandler(activity).sendEmptyMessage(1);
    }

}
