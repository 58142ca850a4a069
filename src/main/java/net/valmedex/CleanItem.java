/*
 * Holds one junk entry with a check that the list toggles and a cancel flag that a running clean
 * reads.
 */
package net.valmedex;

import java.io.File;

/**
 * One junk entry of the junk-clean list: a file or folder, its size in KB and whether the clean
 * deletes it.
 */
public class CleanItem {

    private final File file;
    private final String name;
    private final long size;
    /**
     * Every item starts checked, so a clean includes it unless it is unchecked.
     */
    private boolean checked = true;
    /**
     * volatile, so a cancel made on one thread is seen by a clean that reads the flag on another
     * thread.
     */
    private volatile boolean cancelled;

    public CleanItem(File file, String name, long size) {
        this.file = file;
        this.name = name;
        this.size = size;
    }

    public File getFile() {
        return file;
    }

    public String getName() {
        return name;
    }

    /** Size in KB. */
    public long getSize() {
        return size;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /** Keeps the item out of a clean that has not reached it yet. */
    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
