/*
 * Mutable container for one junk group that the scan fills and the list adapter reads.
 */
package net.valmedex;

import java.util.ArrayList;
import java.util.List;

/**
 * One junk category of the junk-clean list, with the items the scan found for it.
 */
public class CleanGroup {

    public final String title;
    /**
     * The list reference is final, but its contents are not: the scan adds items, and the adapter
     * sums them once stopped is set.
     */
    public final List<CleanItem> items = new ArrayList<CleanItem>();
    /** True once the scan adds nothing more to this group. */
    public boolean stopped;

    public CleanGroup(String title) {
        this.title = title;
    }
}
