/*
 * Puts six files of set sizes and modification days in the app cache directory and on external
 * storage, launches CleanActivity, and runs the main looper until the background scan hands over a
 * result. The activity's four fragments are then read through sections, which turns each list's
 * header rows into a map from titles to file names. Files are selected by tapping checkboxes on
 * the first page and checked on the other pages. The selection is followed across a lifecycle
 * restart that rescans, and through the confirm dialog that deletes. photo.jpg is outside the scan
 * and must be neither listed nor deleted.
 */
package net.valmedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import com.velsarex.tidy.app.R;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import clean.ui.CleanActivity;

/**
 * The cache lists job: the scan finds the app's and the device's cache and junk files, four lists
 * group them, the selection is shared and survives a reload, and the selected files go after the
 * confirm dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class CacheListsTest {

    private static final int KB = 1024;
    /**
     * 1,048,576 bytes; every size below is a multiple of this or of KB.
     */
    private static final int MB = KB * KB;

    private File jpg, tmp, tiles, log, thumb, photo;

    @Before
    public void putFiles() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        File sd = Environment.getExternalStorageDirectory();
        // a.jpg and install.log share day 10, so the first page puts them in one section.
        jpg = put(new File(cache, "img/a.jpg"), 2 * MB, 10);
        tmp = put(new File(cache, "b.tmp"), 50 * KB, 8);
        tiles = put(new File(sd, "Android/data/com.example.maps/cache/tiles.db"), 5 * MB, 9);
        log = put(new File(sd, "Download/install.log"), 200 * KB, 10);
        thumb = put(new File(sd, "DCIM/.thumbnails/t.jpg"), 20 * KB, 7);
        photo = put(new File(sd, "Download/photo.jpg"), MB, 10);
    }

    @Test
    public void scansGroupsKeepsTheSelectionAndDeletesAfterTheConfirm() throws Exception {
        ActivityController<CleanActivity> controller = Robolectric.buildActivity(CleanActivity.class).setup();
        CleanActivity activity = controller.get();
        scanned(activity, null);
        // photo.jpg is missing from the scanned keys, although it sits in the same folder as
        // install.log.
        assertEquals(paths(jpg, tmp, tiles, log, thumb), keys(activity.getItems()));

        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        AppListFragment byDate = (AppListFragment) pages.get(0);
        // Only the values are compared, because the first page's headers are date titles; sections
        // run from the newest day to the oldest.
        assertEquals("[[a.jpg, install.log], [tiles.db], [b.tmp], [t.jpg]]",
                sections(byDate.filteredItems).values().toString());
        assertEquals("{App cache=[tiles.db, a.jpg, b.tmp], Log files=[install.log], Thumbnails=[t.jpg]}",
                sections(((CacheListFragment) pages.get(1)).filteredItems).toString());
        JunkListFragment bySize = (JunkListFragment) pages.get(2);
        // Within a size band, larger files come first: tiles.db at 5 MB before a.jpg at 2 MB.
        assertEquals("{1 MB to 10 MB=[tiles.db, a.jpg], 100 KB to 1 MB=[install.log], Under 100 KB=[b.tmp, t.jpg]}",
                sections(bySize.filteredItems).toString());
        assertEquals("{com.example.maps  5 MB  70%=[tiles.db], Tidy  2 MB  29%=[a.jpg, b.tmp]}",
                sections(((AppGroupListFragment) pages.get(3)).filteredItems).toString());

        tap(byDate, "tiles.db");
        assertTrue(item(bySize.filteredItems, "tiles.db").isSelected());
        // 5,242,880 bytes show as 5.2 MB, and the later pair of 7,340,032 bytes as 7.3 MB, which
        // fits units of 1,000,000 bytes.
        assertEquals("5 files, 1 selected (5.2 MB)", text(activity.findViewById(R.id.cache_summary)));

        List<CacheItem> before = activity.getItems();
        // The restart brings a new scan that replaces the item list, and the selection must carry
        // over to the new objects in every page's view.
        controller.pause().stop().restart().start().resume();
        scanned(activity, before);
        assertTrue(item(activity.getItems(), "tiles.db").isSelected());
        assertEquals(Collections.singletonList(item(activity.getItems(), "tiles.db")), bySize.selectedItems);
        assertTrue(item(bySize.filteredItems, "tiles.db").isSelected());

        tap(byDate, "a.jpg");
        activity.findViewById(R.id.cache_delete).performClick();
        idle();
        assertEquals("Delete 2 selected files (7.3 MB)?", text(dialog(activity).findViewById(R.id.f5)));
        dialog(activity).findViewById(R.id.f6).performClick();
        idle();
        assertTrue(tiles.exists() && jpg.exists());

        activity.findViewById(R.id.cache_delete).performClick();
        idle();
        // Taken just before the click, so that scanned can recognise the scan after the deletion
        // by its new list object.
        before = activity.getItems();
        dialog(activity).findViewById(R.id.f7).performClick();
        scanned(activity, before);
        assertFalse(tiles.exists() || jpg.exists());
        // Only the two selected files are gone.
        assertTrue(tmp.exists() && log.exists() && thumb.exists() && photo.exists());
        assertEquals(paths(tmp, log, thumb), keys(activity.getItems()));
        assertEquals("{100 KB to 1 MB=[install.log], Under 100 KB=[b.tmp, t.jpg]}", sections(bySize.filteredItems).toString());
        assertEquals("3 files, 0 selected (0 B)", text(activity.findViewById(R.id.cache_summary)));

        // Deleting the rest empties every list.
        RecyclerView rows = (RecyclerView) byDate.getView().findViewById(R.id.pk);
        // tap searches only the rows the RecyclerView has attached, so each target is scrolled
        // into view and laid out first.
        for (String name : new String[] {"install.log", "b.tmp", "t.jpg"}) {
            rows.scrollToPosition(byDate.filteredItems.indexOf(item(byDate.filteredItems, name)));
            idle();
            tap(byDate, name);
        }
        activity.findViewById(R.id.cache_delete).performClick();
        idle();
        dialog(activity).findViewById(R.id.f7).performClick();
        // scanned cannot be used here because it waits for a non-empty result; this loop waits up
        // to about 2 s for the list to empty.
        for (int i = 0; i < 200 && !activity.getItems().isEmpty(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(byDate.filteredItems.isEmpty() && ((CacheListFragment) pages.get(1)).filteredItems.isEmpty());
    }

    private static Set<String> paths(File... files) {
        Set<String> paths = new HashSet<>();
        for (File file : files) {
            paths.add(file.getPath());
        }
        return paths;
    }

    private static File put(File file, int bytes, int day) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The content is all zero bytes; only the length counts.
            out.write(new byte[bytes]);
        }
        Calendar date = Calendar.getInstance();
        // Noon on the given day of a fixed month, with milliseconds zeroed, so files with the same
        // day fall into the same date group.
        date.set(2024, Calendar.MAY, day, 12, 0, 0);
        date.set(Calendar.MILLISECOND, 0);
        file.setLastModified(date.getTimeInMillis());
        return file;
    }

    /** Runs the main looper until the scan on its own thread has handed over items other than previous. */
    private static void scanned(CleanActivity activity, List<CacheItem> previous) throws Exception {
        // Lists are compared by identity, so a rescan with the same content still counts once it
        // is a new list; 200 rounds of 10 ms give about 2 s.
        for (int i = 0; i < 200 && (activity.getItems() == previous || activity.getItems().isEmpty()); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue("no scan result", activity.getItems() != previous && !activity.getItems().isEmpty());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Set<String> keys(List<CacheItem> items) {
        Set<String> keys = new HashSet<>();
        for (CacheItem item : items) {
            keys.add(item.getKey());
        }
        return keys;
    }

    /** Each header's title with the names of the items below it. */
    static Map<String, List<String>> sections(List<CacheItem> rows) {
        Map<String, List<String>> sections = new LinkedHashMap<>();
        // The first row must be a header; a file row before any header would be added to a null
        // list.
        List<String> names = null;
        for (CacheItem row : rows) {
            if (row.isHeader()) {
                names = new ArrayList<>();
                sections.put(row.getName(), names);
            } else {
                names.add(row.getName());
            }
        }
        return sections;
    }

    private static CacheItem item(List<CacheItem> items, String name) {
        for (CacheItem item : items) {
            if (name.equals(item.getName())) {
                return item;
            }
        }
        throw new AssertionError(name + " not found");
    }

    private static void tap(Fragment page, String name) {
        RecyclerView list = (RecyclerView) page.getView().findViewById(R.id.pk);
        for (int i = 0; i < list.getChildCount(); i++) {
            CheckBox box = (CheckBox) list.getChildAt(i).findViewById(R.id.cache_check);
            // contentEquals compares the name with the CharSequence label without converting the
            // label.
            if (box != null && name.contentEquals(box.getText())) {
                box.performClick();
                return;
            }
        }
        // Reached when no attached row has that label, which includes rows scrolled out of view.
        fail(name + " not in the list");
    }

    private static View dialog(CleanActivity activity) {
        // The dialog is looked up under the tag confirm in the platform fragment manager, not the
        // support manager that holds the pages.
        return ((ConfirmDialogFragment) activity.getFragmentManager().findFragmentByTag("confirm")).getView();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
