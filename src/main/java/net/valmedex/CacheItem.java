/*
 * Holds one found file, or a titled header row, for the cache lists. The file's name, size and
 * date are read once in the constructor and never refreshed; only the selection flag changes
 * afterwards, through setSelected from the list's check boxes.
 */
package net.valmedex;

import java.io.File;

/**
 * One cache or junk file found by the scan, keyed by its path. A header row of a grouped list is a
 * CacheItem with a title and no file.
 */
public class CacheItem {

    private final File file;
    private final String name;
    private final String group;
    private final String packageName;
    private final long size;
    private final long date;
    private boolean selected;

    /**
     * @param group       the kind of file (app cache, log files ...)
     * @param packageName the app whose cache holds it, or null
     */
    public CacheItem(File file, String group, String packageName) {
        this.file = file;
        this.name = file.getName();
        this.group = group;
        this.packageName = packageName;
        // A file that no longer exists gives 0 for both length and lastModified, so a vanished
        // file shows as empty and undated.
        this.size = file.length();
        this.date = file.lastModified();
    }

    /**
     * Header constructor: a null file is what marks the row as a header, so isHeader and getKey
     * depend on it.
     */
    CacheItem(String title) {
        this.file = null;
        this.name = title;
        this.group = null;
        this.packageName = null;
        this.size = 0;
        this.date = 0;
    }

    /**
     * A file's key is its full path, while a header's key is its title, so two headers with the
     * same title share one key.
     */
    public String getKey() {
        return file != null ? file.getPath() : name;
    }

    public boolean isHeader() {
        return file == null;
    }

    public File getFile() {
        return file;
    }

    public String getName() {
        return name;
    }

    public String getGroup() {
        return group;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getSize() {
        return size;
    }

    public long getDate() {
        return date;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
