package storage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velsarex.tidy.app.R;

import java.io.File;
import java.time.Duration;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class SizeScanActivityTest {

    private static final long MB = 1024 * 1024;
    private static final long BLOCK = ShadowStatFs.BLOCK_SIZE;

    private final Application app = RuntimeEnvironment.getApplication();
    private File external;

    @Before
    public void setUp() {
        // internal: 1000 blocks, 250 free; shared storage: 1000 blocks, 750 free
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250);
        external = app.getExternalFilesDir(null);
        ShadowStatFs.registerStats(external, 1000, 750, 750);
        // apps: 100 MB of code and data, 25 MB of it cache
        install("com.example.alpha", 60 * MB, 30 * MB, 20 * MB);
        install("com.example.beta", 0, 10 * MB, 5 * MB);
    }

    private void install(String packageName, long code, long data, long cache) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        StorageStats stats = new StorageStats();
        stats.codeBytes = code;
        stats.dataBytes = data;
        stats.cacheBytes = cache;
        shadowOf(app.getSystemService(StorageStatsManager.class)).addStorageStats(StorageManager.UUID_DEFAULT, packageName, Process.myUserHandle(), stats);
    }

    /** Opens the screen and runs the main looper until the task on its thread has filled the bars. */
    private SizeScanActivity open() throws InterruptedException {
        SizeScanActivity activity = Robolectric.setupActivity(SizeScanActivity.class);
        for (int i = 0; i < 200 && text(activity, R.id.size_used).isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static String text(SizeScanActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int progress(SizeScanActivity activity, int id) {
        return ((ProgressBar) activity.findViewById(id)).getProgress();
    }

    @Test
    public void barsShowTheStorageUsedAndTheAppsCache() throws Exception {
        SizeScanActivity activity = open();
        assertEquals(View.GONE, activity.findViewById(R.id.size_loading).getVisibility());
        assertEquals(50, progress(activity, R.id.size_usage_bar));
        assertEquals(Formatter.formatFileSize(activity, 1000 * BLOCK), text(activity, R.id.size_used));
        assertEquals("/" + Formatter.formatFileSize(activity, 2000 * BLOCK), text(activity, R.id.size_total));
        assertEquals(25, progress(activity, R.id.size_cache_bar));
        assertEquals(Formatter.formatFileSize(activity, 25 * MB), text(activity, R.id.size_cache_used));
        assertEquals("/" + Formatter.formatFileSize(activity, 100 * MB), text(activity, R.id.size_cache_total));
    }

    @Test
    public void sharedStorageEmulatedOnTheInternalVolumeIsCountedOnce() throws Exception {
        ShadowEnvironment.setExternalStorageEmulated(external, true);
        SizeScanActivity activity = open();
        assertEquals(75, progress(activity, R.id.size_usage_bar));
        assertEquals("/" + Formatter.formatFileSize(activity, 1000 * BLOCK), text(activity, R.id.size_total));
    }
}
