/*
 * Volume totals and free bytes come from StatFs on a directory of that volume. App sizes are
 * summed over every installed package through getPackageStats, which yields null before Android O
 * or when a query throws, so those apps add nothing to the sum. getAppSize and getCacheSize share
 * one loop in sum. Each call repeats that loop in full, with one platform query per installed
 * package.
 */
package net.valmedex;

import android.annotation.TargetApi;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.os.StatFs;
import android.os.storage.StorageManager;

import java.io.File;

/**
 * Storage sizes: the volumes through StatFs, and the installed apps' sizes as the platform reports
 * them (StorageStatsManager, which needs usage access for other apps).
 */
public final class MemoryUtils {

    private MemoryUtils() {
    }

    public static StorageInfo getInternalStorage() {
        // The data directory lives on the internal volume, so StatFs on it gives that volume's
        // total and free bytes.
        return statFs(Environment.getDataDirectory());
    }

    /**
     * The shared storage volume. Where it is emulated on the internal volume it adds nothing, so that
     * the two together do not count that volume twice.
     */
    public static StorageInfo getExternalStorage(Context context) {
        File dir = context.getExternalFilesDir(null);
        // A null directory means shared storage is not available at the moment, and the zero-sized
        // result is returned then as well.
        if (dir == null || Environment.isExternalStorageEmulated(dir)) {
            return new StorageInfo(0, 0);
        }
        return statFs(dir);
    }

    /** Code and data, cache included, of all installed apps. */
    public static long getAppSize(Context context) {
        return sum(context, false);
    }

    /** Cache of all installed apps. */
    public static long getCacheSize(Context context) {
        return sum(context, true);
    }

    /** One app's sizes, or null where the platform does not report them. */
    @TargetApi(Build.VERSION_CODES.O)
    public static StorageStats getPackageStats(Context context, String packageName) {
        // Before Android O there is no StorageStatsManager, so every package reports null and sum
        // adds nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }
        StorageStatsManager manager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
        try {
            // Queries the default volume for the calling user's profile only.
            return manager.queryStatsForPackage(StorageManager.UUID_DEFAULT, packageName, Process.myUserHandle());
        } catch (Exception e) {
            // not installed for this user, unreadable, or no usage access
            return null;
        }
    }

    private static long sum(Context context, boolean cacheOnly) {
        long total = 0;
        for (ApplicationInfo app : context.getPackageManager().getInstalledApplications(0)) {
            StorageStats stats = getPackageStats(context, app.packageName);
            if (stats != null) {
                // Without cacheOnly, code bytes and data bytes are added; for example 10 MB of
                // code and 4 MB of data, 1 MB of which is cache, add 14 MB, while cacheOnly would
                // add 1 MB.
                total += cacheOnly ? stats.getCacheBytes() : stats.getAppBytes() + stats.getDataBytes();
            }
        }
        return total;
    }

    private static StorageInfo statFs(File dir) {
        StatFs stat = new StatFs(dir.getPath());
        // Both values are in bytes; available counts only the space that apps may use.
        return new StorageInfo(stat.getTotalBytes(), stat.getAvailableBytes());
    }
}
