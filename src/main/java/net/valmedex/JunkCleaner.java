/*
 * Runs the clean screen's two background jobs. startScan reports the cache directory, then walks
 * the storage tree. Every entry CleanManager assigns to a group goes to the main thread as a
 * CleanItem, followed by an end marker. startClean collects the items checked at that moment,
 * records the clean time and deletes them on a second thread. stop clears both volatile flags,
 * which the loops check between entries.
 */
package net.valmedex;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.clean.ui.CleanActivity;

/**
 * Runs the junk scan and the clean on worker threads. The scan hands each find, and its end, to
 * the scan listener on the main thread; the clean deletes the items checked when it starts.
 */
public class JunkCleaner {

    private final CleanActivity activity;
    private final CleanManager manager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * volatile because these fields are written on the caller's thread and read on the worker and
     * main threads.
     */
    private volatile ScanListener scanListener;
    private volatile boolean scanning;
    private volatile boolean cleaning;

    public JunkCleaner(CleanActivity activity, CleanManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    public void setScanListener(ScanListener listener) {
        scanListener = listener;
    }

    public void startScan() {
        scanning = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                found(CleanManager.GROUP_CACHE, manager.getCacheDir());
                walk(manager.getStorageRoot());
                post(-1, null);
            }
        }, "junk-scan").start();
    }

    private void walk(File dir) {
        File[] children = dir.listFiles();
        // listFiles gives null for an unreadable directory or a plain file, which ends this
        // branch.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (!scanning) {
                return;
            }
            int group = manager.groupOf(child);
            // A grouped entry is reported whole and not descended into, so files inside a junk
            // folder are not listed again.
            if (group >= 0) {
                found(group, child);
            } else if (child.isDirectory()) {
                walk(child);
            }
        }
    }

    private void found(int group, File file) {
        long bytes = manager.sizeOf(file);
        // An empty folder holds no junk; sizes round up to whole KB.
        if (bytes > 0 || file.isFile()) {
            // Examples: 1 byte gives (1 + 1023) / 1024 = 1 KB, 2048 bytes gives 2 KB, and an empty
            // file is kept with 0 KB.
            post(group, new CleanItem(file, manager.nameOf(file, group), (bytes + 1023) / 1024));
        }
    }

    /** Hands a find (or, with no item, the end) to the listener set when it runs. */
    private void post(final int group, final CleanItem item) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ScanListener listener = scanListener;
                // A null item is the end marker; with no listener set, both kinds of message are
                // dropped.
                if (listener != null && item == null) {
                    listener.onFinished();
                } else if (listener != null) {
                    listener.onItemFound(group, item);
                }
            }
        });
    }

    /** Ends the scan (its listener still hears the end) and any clean still running. */
    public void stop() {
        scanning = false;
        cleaning = false;
    }

    public void startClean() {
        final List<CleanItem> checked = new ArrayList<CleanItem>();
        for (Object group : CleanActivity.getCleanItems(activity)) {
            for (CleanItem item : ((CleanGroup) group).items) {
                if (item.isChecked()) {
                    checked.add(item);
                }
            }
        }
        // The clean time is saved before any file is deleted.
        PrefsStore.putLong(BatteryUtils.LAST_CLEAN_TIME, System.currentTimeMillis());
        cleaning = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (CleanItem item : checked) {
                    if (!cleaning) {
                        return;
                    }
                    // The list is fixed at start, but cancellation is read for each item, so an
                    // item cancelled during the clean is spared.
                    if (!item.isCancelled()) {
                        manager.delete(item.getFile());
                    }
                }
            }
        }, "junk-clean").start();
    }
}
