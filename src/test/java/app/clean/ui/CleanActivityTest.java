/*
 * Robolectric test of the clean screen from end to end. It writes junk and non-junk files to
 * shared storage, lets CleanActivity scan them on its worker threads, checks the groups, items and
 * sizes, unchecks one item, runs the clean and checks which files are gone. A second screen built
 * afterwards must show the state that follows a clean. waitUntil bridges the worker threads and
 * the paused main looper by polling and running the tasks that are due.
 */
package app.clean.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.velsarex.tidy.app.R;

import net.valmedex.AppContextHolder;
import net.valmedex.BatteryUtils;
import net.valmedex.CleanGroup;
import net.valmedex.CleanItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CleanActivityTest {

    @Before
    public void setUp() {
        // Runs before each test, ahead of building any activity.
        AppContextHolder.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void scanFindsJunkAndCleanDeletesTheCheckedItems() throws Exception {
        File cache = write("Android/data/com.other.app/cache/blob.bin", 10240);
        File apk = write("Download/old.apk", 5000);
        File tmp = write("Download/x.tmp", 2048);
        File log = write("Download/app.log", 3000);
        File thumb = write("DCIM/.thumbnails/t.jpg", 1024);
        // A plain photo is not junk, so it gets no item and must still exist after the clean.
        File photo = write("DCIM/photo.jpg", 4096);
        // True before any clean; the checks at the end expect false once a clean has run.
        assertTrue(BatteryUtils.shouldOptimize());

        CleanActivity activity = Robolectric.buildActivity(CleanActivity.class).setup().get();
        final ArrayList<CleanGroup> groups = CleanActivity.getCleanItems(activity);
        // The list is the activity's own, so the lambda sees the scan's progress; group 0 stopping
        // is taken as the end of the scan.
        waitUntil(() -> groups.get(0).stopped);

        // One item per junk file or folder, in its group, sizes in KB rounded up.
        String[][] found = {{"com.other.app", "10"}, {"old.apk", "5"}, {"x.tmp", "2"}, {"app.log", "3"}, {".thumbnails", "1"}};
        for (int i = 0; i < found.length; i++) {
            CleanItem item = groups.get(i).items.get(0);
            assertEquals(1, groups.get(i).items.size());
            assertEquals(found[i][0], item.getName());
            assertEquals(Long.parseLong(found[i][1]), item.getSize());
        }
        // 21 is the sum of the rounded item sizes 10 + 5 + 2 + 3 + 1; the files hold 21 312 bytes,
        // about 20.8 KB, so the total is built from the items.
        assertEquals("21.0 KB", sizeShown(activity));
        ExpandableListView list = CleanActivity.getExpandableList(activity);
        View apkGroup = CleanActivity.getAdapter(activity).getGroupView(1, false, null, list);
        assertEquals("5.0 KB", ((TextView) apkGroup.findViewById(R.id.clean_group_size)).getText().toString());

        // Unchecking the APK takes it out of the size to clean.
        list.expandGroup(1);
        // The child's flat position is valid only after expandGroup, and a click with a null view
        // still toggles the check.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 0)), 0);
        assertFalse(groups.get(1).items.get(0).isChecked());
        // 21 − 5 = 16, since the APK's 5 KB leaves the total.
        assertEquals("16.0 KB", sizeShown(activity));

        activity.findViewById(R.id.oa).performClick();
        // The deletion runs off the main thread, so the test polls until the four checked files
        // are gone.
        waitUntil(() -> !cache.exists() && !tmp.exists() && !log.exists() && !thumb.exists());
        // Advances the main looper by 6 s so that steps posted with a delay after the clean also
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        // The cache folder itself stays; only its content goes, along with the other checked
        // files.
        assertTrue(apk.exists() && photo.exists() && cache.getParentFile().isDirectory());
        assertEquals("0 B", sizeShown(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.om).getVisibility());
        // 16.0 and KB repeat the 16 KB that was checked when the clean started.
        assertEquals("16.0", text(activity, R.id.or));
        assertEquals("KB", text(activity, R.id.os));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.oq).getVisibility());

        // Right after a clean, the screen shows the "Optimal" state instead of the clean panel.
        assertFalse(BatteryUtils.shouldOptimize());
        CleanActivity next = Robolectric.buildActivity(CleanActivity.class).setup().get();
        // 3 s on the looper let the new screen finish its start before its views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Optimal", text(next, R.id.op));
        assertEquals(View.GONE, next.findViewById(R.id.o9).getVisibility());
        assertEquals(View.GONE, next.findViewById(R.id.or).getVisibility());
        assertEquals(View.VISIBLE, next.findViewById(R.id.oq).getVisibility());
    }

    private static String sizeShown(CleanActivity activity) {
        return text(activity, R.id.oh) + " " + text(activity, R.id.oi);
    }

    private static String text(CleanActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static File write(String path, int bytes) throws IOException {
        // The file is zero-filled, exactly the given size, and its parent folders are made as
        // needed.
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    /** Runs the main looper until the worker threads' work shows. */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // A cap of 10 s of real time; the loop fails the test once it passes.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // The real sleep lets the worker threads progress, and idle then runs what they posted
            // to the main looper.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
