package scan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.velsarex.tidy.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import net.valmedex.PrefsStore;
import net.valmedex.StringConstants;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        ShadowEnvironment.setExternalStorageDirectory(folder.getRoot().toPath());
        ScanActivity.clearPreviousResults();
    }

    private void write(String path, int bytes) throws IOException {
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    private static String text(ScanActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the walk on the background thread has reported and the result shows. */
    private static void scan(ScanActivity activity) throws InterruptedException {
        activity.findViewById(R.id.scan_start).performClick();
        assertFalse(activity.findViewById(R.id.scan_start).isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.scan_result).getVisibility());
        assertEquals("30s", text(activity, R.id.scan_countdown));
        assertEquals(activity.getString(R.string.hn), text(activity, R.id.scan_status));
        for (int i = 0; i < 200 && !activity.findViewById(R.id.scan_start).isEnabled(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void scanWalksTheFolderAndReportsItsFilesAndSize() throws Exception {
        write("a.txt", 100);
        write("photos/b.jpg", 400);
        write("photos/old/c.log", 1000);
        ScanActivity activity = Robolectric.setupActivity(ScanActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1f, activity.findViewById(R.id.scan_header).getAlpha(), 0f);

        scan(activity);
        assertEquals(activity.getString(R.string.scan_found, 3, Formatter.formatFileSize(activity, 1500)), text(activity, R.id.scan_found));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scan_result).getVisibility());
        assertEquals(activity.getString(R.string.bz), text(activity, R.id.scan_status));
        assertEquals(1f, activity.findViewById(R.id.scan_footer).getAlpha(), 0f);
        assertTrue(PrefsStore.getLong(StringConstants.lastScanTime, 0) > 0);
        assertTrue(text(activity, R.id.scan_time).startsWith("Last scan: "));

        // A new scan drops the last result before it reports its own.
        write("d.bin", 500);
        scan(activity);
        assertEquals(activity.getString(R.string.scan_found, 4, Formatter.formatFileSize(activity, 2000)), text(activity, R.id.scan_found));
    }
}
