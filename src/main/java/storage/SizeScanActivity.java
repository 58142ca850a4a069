/*
 * Shows two storage bars after a background task has gathered the sizes. onCreate creates the
 * handler before it starts StorageSizeTask on a new thread, so the task can reach the handler
 * through getHandler, and a delayed runnable posted to that handler keeps the loading view up. The
 * task and the handler read and write the four size fields only through the static setters and
 * getters. The cache bar's pair is derived from the app size and the cache size, in the same
 * total-and-free shape as the storage pair.
 */
package storage;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velsarex.tidy.app.R;

import net.valmedex.CloseClickListener;
import net.valmedex.FileSizeProgressHandler;
import net.valmedex.SendStartMessageRunnable;
import net.valmedex.StorageSizeTask;

/**
 * The storage screen: a background task reads the volumes' sizes and the installed apps' sizes,
 * then the handler fills two bars, the storage used of all and the apps' cache of all their size.
 * The static accessors hand the state to the task and the handler, which are given this activity.
 */
public class SizeScanActivity extends Activity {

    /**
     * Assigned before the task thread starts, since the task fetches it through getHandler.
     */
    private Handler handler;
    private ProgressBar usageBar, cacheBar;
    private TextView usedText, totalText, cacheUsedText, cacheTotalText;
    private View loadingView;
    /**
     * Filled through the setters and read through the getters; nothing in this class computes
     * them.
     */
    private long totalSize, freeSize, appSize, cacheSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.size_scan_activity);
        loadingView = findViewById(R.id.size_loading);
        usageBar = (ProgressBar) findViewById(R.id.size_usage_bar);
        usedText = (TextView) findViewById(R.id.size_used);
        totalText = (TextView) findViewById(R.id.size_total);
        cacheBar = (ProgressBar) findViewById(R.id.size_cache_bar);
        cacheUsedText = (TextView) findViewById(R.id.size_cache_used);
        cacheTotalText = (TextView) findViewById(R.id.size_cache_total);
        findViewById(R.id.size_close).setOnClickListener(new CloseClickListener(this));
        handler = new FileSizeProgressHandler(this);
        // The sizes are read off the main thread, so onCreate returns without waiting for them.
        new Thread(new StorageSizeTask(this)).start();
        // The loading view shows for a second at least.
        handler.postDelayed(new SendStartMessageRunnable(this), 1000);
    }

    public static Handler getHandler(SizeScanActivity activity) {
        return activity.handler;
    }

    public static void hideLoading(SizeScanActivity activity) {
        activity.loadingView.setVisibility(View.GONE);
    }

    public static ProgressBar getUsageBar(SizeScanActivity activity) {
        return activity.usageBar;
    }

    public static ProgressBar getCacheBar(SizeScanActivity activity) {
        return activity.cacheBar;
    }

    public static TextView getUsedText(SizeScanActivity activity) {
        return activity.usedText;
    }

    public static TextView getTotalText(SizeScanActivity activity) {
        return activity.totalText;
    }

    public static TextView getCacheUsedText(SizeScanActivity activity) {
        return activity.cacheUsedText;
    }

    public static TextView getCacheTotalText(SizeScanActivity activity) {
        return activity.cacheTotalText;
    }

    public static long getTotalSize(SizeScanActivity activity) {
        return activity.totalSize;
    }

    public static void setTotalSize(SizeScanActivity activity, long size) {
        activity.totalSize = size;
    }

    public static long getFreeSize(SizeScanActivity activity) {
        return activity.freeSize;
    }

    public static void setFreeSize(SizeScanActivity activity, long size) {
        activity.freeSize = size;
    }

    public static void setAppSize(SizeScanActivity activity, long size) {
        activity.appSize = size;
    }

    public static void setCacheSize(SizeScanActivity activity, long size) {
        activity.cacheSize = size;
    }

    /** The cache bar's whole: the apps' size, which the task sets as the app size. */
    public static long getCacheTotal(SizeScanActivity activity) {
        return activity.appSize;
    }

    /** The part of the apps' size that is not cache, so that the bar's used part is the cache. */
    public static long getCacheFree(SizeScanActivity activity) {
        // Example: apps of 500 MB with 120 MB of cache give a total of 500 MB and a free part of
        // 380 MB, which leaves 120 MB as the bar's used part.
        return activity.appSize - activity.cacheSize;
    }
}
