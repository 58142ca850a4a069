/*
 * Immutable value holder for one app's cache entry. Every value is fixed at construction, and the
 * percent is taken as the caller computed it, with no range check here.
 */
package net.valmedex;

import android.graphics.drawable.Drawable;

/**
 * One app's cache: its package, label, icon, size in MB and share of the total in percent.
 */
public class CacheGroup {

    private final String packageName;
    private final String name;
    private final Drawable icon;
    private final long sizeMb;
    private final int percent;

    public CacheGroup(String packageName, String name, Drawable icon, long sizeMb, int percent) {
        this.packageName = packageName;
        this.name = name;
        this.icon = icon;
        this.sizeMb = sizeMb;
        this.percent = percent;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public long getSizeMb() {
        return sizeMb;
    }

    public int getPercent() {
        return percent;
    }
}
