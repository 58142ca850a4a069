/*
 * Turns a flat list of CacheItems into display order for a sectioned list. Each grouping builds a
 * new list and inserts a header CacheItem, made from a title string alone, wherever the section
 * changes. The date and size groupings sort first, because a header is added whenever an item's
 * key differs from the previous one's. The caller's list is never reordered.
 */
package net.valmedex;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Sorts scanned items into sections: each section is a header row followed by its items.
 */
public final class ItemGrouper {

    private static final long KB = 1024;
    private static final long MB = KB * KB;
    /** Lower bounds of the size bands, largest first; the last band takes the rest. */
    private static final long[] SIZE_BANDS = {10 * MB, MB, 100 * KB};
    /**
     * Titles follow band indexes 0 to 3, one more title than bounds.
     */
    private static final String[] SIZE_TITLES = {"10 MB and more", "1 MB to 10 MB", "100 KB to 1 MB", "Under 100 KB"};

    private static final Comparator<CacheItem> LARGEST_FIRST = new Comparator<CacheItem>() {
        @Override
        public int compare(CacheItem a, CacheItem b) {
            return Long.compare(b.getSize(), a.getSize());
        }
    };

    private static final Comparator<CacheItem> NEWEST_FIRST = new Comparator<CacheItem>() {
        @Override
        public int compare(CacheItem a, CacheItem b) {
            return Long.compare(b.getDate(), a.getDate());
        }
    };

    private ItemGrouper() {
    }

    /**
     * Newest first, one section for each day, headed by the day's date.
     */
    public static List<CacheItem> groupByDate(List<CacheItem> items) {
        // Day titles use the default locale and time zone, so items from one local day share a
        // header.
        DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM);
        List<CacheItem> result = new ArrayList<>();
        // Starting at null makes the first item always open a section, since day.equals(null) is
        // false.
        String title = null;
        for (CacheItem item : sorted(items, NEWEST_FIRST)) {
            String day = format.format(new Date(item.getDate()));
            if (!day.equals(title)) {
                title = day;
                result.add(new CacheItem(title));
            }
            result.add(item);
        }
        return result;
    }

    /**
     * Largest first, in four size bands.
     */
    public static List<CacheItem> groupBySize(List<CacheItem> items) {
        List<CacheItem> result = new ArrayList<>();
        // -1 matches no band, so the first item always gets a header.
        int band = -1;
        for (CacheItem item : sorted(items, LARGEST_FIRST)) {
            int itemBand = 0;
            // The band is the number of bounds the size falls under. 500 KB is under 10 MB and
            // under 1 MB but not under 100 KB, so band 2, "100 KB to 1 MB". Exactly 1 MB gives
            // band 1.
            while (itemBand < SIZE_BANDS.length && item.getSize() < SIZE_BANDS[itemBand]) {
                itemBand++;
            }
            if (itemBand != band) {
                band = itemBand;
                result.add(new CacheItem(SIZE_TITLES[band]));
            }
            result.add(item);
        }
        return result;
    }

    /**
     * One section for each kind of file, kinds in alphabetical order, largest first within a
     * section.
     */
    public static List<CacheItem> groupItems(List<CacheItem> items) {
        // The TreeMap orders kinds by String.compareTo, so capitalised kinds come before lowercase
        // ones. A null group throws NullPointerException.
        Map<String, List<CacheItem>> kinds = new TreeMap<>();
        for (CacheItem item : items) {
            List<CacheItem> kind = kinds.get(item.getGroup());
            if (kind == null) {
                kind = new ArrayList<>();
                kinds.put(item.getGroup(), kind);
            }
            kind.add(item);
        }
        List<CacheItem> result = new ArrayList<>();
        for (Map.Entry<String, List<CacheItem>> kind : kinds.entrySet()) {
            result.add(new CacheItem(kind.getKey()));
            result.addAll(sorted(kind.getValue(), LARGEST_FIRST));
        }
        return result;
    }

    /**
     * One section for each app, in the order of the groups, headed by the app's name, size and
     * share; files of no listed app are left out.
     */
    public static List<CacheItem> groupItems(List<CacheItem> items, List<CacheGroup> groups) {
        List<CacheItem> result = new ArrayList<>();
        // Every group scans the whole item list, so an item whose package matches two groups
        // appears under both.
        for (CacheGroup group : groups) {
            List<CacheItem> own = new ArrayList<>();
            for (CacheItem item : items) {
                if (group.getPackageName().equals(item.getPackageName())) {
                    own.add(item);
                }
            }
            if (!own.isEmpty()) {
                // Example: a group named Maps with size 12 and percent 5 gives the header "Maps
                // 12 MB  5%".
                result.add(new CacheItem(group.getName() + "  " + group.getSizeMb() + " MB  " + group.getPercent() + "%"));
                result.addAll(sorted(own, LARGEST_FIRST));
            }
        }
        return result;
    }

    /**
     * Sorting a copy leaves the caller's list untouched. Collections.sort is stable, so equal
     * sizes or dates keep their input order.
     */
    private static List<CacheItem> sorted(List<CacheItem> items, Comparator<CacheItem> order) {
        List<CacheItem> copy = new ArrayList<>(items);
        Collections.sort(copy, order);
        return copy;
    }
}
