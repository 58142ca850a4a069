/*
 * Tests of ItemGrouper's four section orders: by day, by size band, by kind, and by app group.
 * Each test makes real files in a temporary folder with a chosen byte count and last-modified
 * time, and wraps them as CacheItem. CacheListsTest.sections turns the grouped flat row list back
 * into a map from section title to item names. The assertions compare that map's string form, so
 * both the section order and the order within each section are checked.
 */
package net.valmedex;

import static net.valmedex.CacheListsTest.sections;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The grouping rules of the cache lists.
 */
public class ItemGrouperTest {

    /**
     * Binary units: MB is 1024 × 1024 = 1,048,576 bytes, which the size-band boundaries below rely
     * on.
     */
    private static final int KB = 1024;
    private static final int MB = KB * KB;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes a file of the given number of zero bytes and sets its last-modified time to the given
     * day and hour of a fixed month, in local time. The kind and app are passed straight to
     * CacheItem.
     */
    private CacheItem item(String name, int bytes, String kind, String app, int day, int hour) throws Exception {
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        Calendar date = Calendar.getInstance();
        date.set(2024, Calendar.MAY, day, hour, 0, 0);
        // Calendar.getInstance carries the current milliseconds and set leaves them in place, so
        // zeroing them makes every time a whole hour.
        date.set(Calendar.MILLISECOND, 0);
        file.setLastModified(date.getTimeInMillis());
        return new CacheItem(file, kind, app);
    }

    @Test
    public void byDateNewestFirstOneSectionForEachDay() throws Exception {
        // "late" (day 5, 23h) and "early" (day 5, 0h) share a day, so the expected result is one
        // section per day, newest day first and newest first within the day.
        List<CacheItem> items = Arrays.asList(item("old", 1, "k", null, 3, 12), item("late", 1, "k", null, 5, 23),
                item("early", 1, "k", null, 5, 0), item("mid", 1, "k", null, 4, 9));
        List<CacheItem> rows = ItemGrouper.groupByDate(items);
        assertEquals("[[late, early], [mid], [old]]", sections(rows).values().toString());
        // The first row is the section header, named after the day of "late" in the default MEDIUM
        // date format.
        assertEquals(java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(items.get(1).getDate()),
                rows.get(0).getName());
    }

    @Test
    public void bySizeLargestFirstInBandsWhoseLowerBoundsBelongToThem() throws Exception {
        // The sizes sit on both sides of each boundary: 100 KB − 1 goes under 100 KB, while
        // exactly 100 KB, 1 MB and 10 MB each open the next band up. Within a band, larger files
        // come first.
        List<CacheItem> items = Arrays.asList(item("tiny", 1, "k", null, 1, 0), item("ten", 10 * MB, "k", null, 1, 0),
                item("hundred", 100 * KB, "k", null, 1, 0), item("under", 100 * KB - 1, "k", null, 1, 0),
                item("one", MB, "k", null, 1, 0), item("huge", 12 * MB, "k", null, 1, 0));
        assertEquals("{10 MB and more=[huge, ten], 1 MB to 10 MB=[one], 100 KB to 1 MB=[hundred], Under 100 KB=[under, tiny]}",
                sections(ItemGrouper.groupBySize(items)).toString());
        // Bands with no files are left out, so a single 100 KB file yields just one section.
        assertEquals("{100 KB to 1 MB=[hundred]}",
                sections(ItemGrouper.groupBySize(Collections.singletonList(items.get(2)))).toString());
    }

    @Test
    public void byKindAlphabeticalLargestFirstWithin() throws Exception {
        // Kind titles sort alphabetically. Inside "App cache", "c" (9 bytes) comes before "b" (5
        // bytes), and the different apps do not split the section.
        List<CacheItem> items = Arrays.asList(item("a", 1, "Thumbnails", null, 1, 0), item("b", 5, "App cache", "x", 1, 0),
                item("c", 9, "App cache", "y", 1, 0), item("d", 2, "Log files", null, 1, 0));
        assertEquals("{App cache=[c, b], Log files=[d], Thumbnails=[a]}", sections(ItemGrouper.groupItems(items)).toString());
    }

    @Test
    public void byAppInTheGroupsOrderLeavingOutFilesOfNoListedApp() throws Exception {
        // Files whose app is null ("c") or absent from the groups ("gone") are dropped.
        List<CacheItem> items = Arrays.asList(item("a", 1, "App cache", "small", 1, 0), item("b", 3, "App cache", "big", 1, 0),
                item("c", 2, "Log files", null, 1, 0), item("d", 7, "App cache", "big", 1, 0), item("e", 4, "App cache", "gone", 1, 0));
        // Sections follow the groups list order, not name order. "none" has no files and gets no
        // section. Each title is the group's label, its size shown in MB, and its percent, for
        // example "Big  3 MB  75%".
        List<CacheGroup> groups = Arrays.asList(new CacheGroup("big", "Big", null, 3, 75),
                new CacheGroup("none", "No files", null, 0, 0), new CacheGroup("small", "Small", null, 1, 25));
        assertEquals("{Big  3 MB  75%=[d, b], Small  1 MB  25%=[a]}",
                sections(ItemGrouper.groupItems(items, groups)).toString());
    }
}
