/*
 * Robolectric tests of the launcher screen's boost flow. Each test registers fake apps with cache
 * sizes in the shadow package and storage-stats services, then opens the activity. It drives the
 * main looper's clock so that work the activity posts for later actually runs. The assertions
 * check the picked total, each row's size and share, the one-by-one stopping, the skip button and
 * the end result.
 */
package launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velsarex.tidy.app.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /**
     * Bytes in one MB, so that 3 * MB - 1 lies one byte under a whole MB and tests rounding up.
     */
    private static final long MB = 1024 * 1024;

    /**
     * The test application whose shadowed package manager, StorageStatsManager and ActivityManager
     * the helpers fill and the assertions read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Installs an app whose cache the platform reports as the given bytes. */
    private void install(String packageName, String label, long cacheBytes) {
        // The package and its storage stats are both registered, with the stats keyed by the
        // default volume UUID, the package name and the current process's user handle.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        StorageStats stats = new StorageStats();
        stats.cacheBytes = cacheBytes;
        shadowOf(app.getSystemService(StorageStatsManager.class)).addStorageStats(StorageManager.UUID_DEFAULT, packageName, Process.myUserHandle(), stats);
    }

    /**
     * Advances the main looper's clock by the given seconds, running every posted or delayed task
     * that falls due in that span.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String text(LauncherActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * setupActivity drives the activity through create, start and resume. The three idle seconds
     * then let the work it posted during startup run before any assertion.
     */
    private LauncherActivity open() {
        LauncherActivity activity = Robolectric.setupActivity(LauncherActivity.class);
        idle(3);
        return activity;
    }

    @Test
    public void boostStopsThePickedAppsOneByOneAndShowsTheFreedTotal() {
        // Alpha is one byte under 3 MB and rounds up to 3, so the picked total is 3 + 5 + 2 = 10.
        install("com.example.alpha", "Alpha", 3 * MB - 1);
        install("com.example.beta", "Beta", 5 * MB);
        install("com.example.gamma", "Gamma", 2 * MB);
        LauncherActivity activity = open();
        RecyclerView rows = (RecyclerView) activity.findViewById(R.id.boost_rows);
        assertEquals(3, rows.getAdapter().getItemCount());
        // every row starts picked; sizes are rounded up to whole MB, shares are of all the cache
        assertEquals("10", text(activity, R.id.boost_count));
        // Beta's row is found by its title, so the test does not depend on row order; only rows
        // already laid out as children are searched.
        View beta = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = (TextView) rows.getChildAt(i).findViewById(R.id.row_title);
            if ("Beta".contentEquals(title.getText())) {
                beta = rows.getChildAt(i);
            }
        }
        assertEquals("Cache 5M", ((TextView) beta.findViewById(R.id.row_size)).getText().toString());
        // Beta holds 5 of the 10 MB total, which gives 50%.
        assertEquals("Share 50%", ((TextView) beta.findViewById(R.id.row_percent)).getText().toString());

        // Clicking Beta's card unpicks it, so the count falls from 10 to 3 + 2 = 5.
        beta.findViewById(R.id.row_card).performClick();
        assertEquals("5", text(activity, R.id.boost_count));
        activity.findViewById(R.id.boost_start).performClick();
        // Straight after start, the subtitle counts both picked apps still to go.
        assertEquals("2 apps left", text(activity, R.id.boost_subtitle));
        // Ten seconds of looper time let the timed stopping of each picked app run to the end.
        idle(10);

        assertEquals(View.GONE, activity.findViewById(R.id.boost_list).getVisibility());
        assertEquals("Boost complete", text(activity, R.id.boost_done));
        // The freed figure is the 5 MB of Alpha and Gamma; the unpicked Beta's cache is not
        // counted.
        assertEquals("5", text(activity, R.id.boost_freed));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.boost_result_buttons).getVisibility());
        ActivityManager manager = app.getSystemService(ActivityManager.class);
        // The shadow keeps the last package passed to killBackgroundProcesses, so Gamma was
        // stopped last and Beta was never stopped after it.
        assertEquals("com.example.gamma", shadowOf(manager).getBackgroundPackage());
    }

    @Test
    public void skipLeavesTheLastPickedAppAndItsCache() {
        // All three apps stay picked for a 10 MB total.
        install("com.example.alpha", "Alpha", 3 * MB);
        install("com.example.beta", "Beta", 5 * MB);
        install("com.example.gamma", "Gamma", 2 * MB);
        LauncherActivity activity = open();
        activity.findViewById(R.id.boost_start).performClick();
        // Skip comes straight after start, before the looper runs anything the start posted.
        activity.findViewById(R.id.boost_skip).performClick();
        assertEquals("2 apps left", text(activity, R.id.boost_subtitle));
        idle(10);

        // The freed total is 10 - 2 = 8, so Gamma's 2 MB is the cache left behind by the skip.
        assertEquals("8", text(activity, R.id.boost_freed));
        // Once the boost is done, the skip button is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.boost_skip).getVisibility());
    }

    @Test
    public void startWithNoAppCacheEndsAtOnceWithNothingFreed() {
        // Nothing is installed here, so the list opens with no rows and the total is zero.
        LauncherActivity activity = open();
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.boost_rows)).getAdapter().getItemCount());
        activity.findViewById(R.id.boost_start).performClick();
        idle(5);

        assertEquals("Boost complete", text(activity, R.id.boost_done));
        assertEquals("0", text(activity, R.id.boost_freed));
    }
}
