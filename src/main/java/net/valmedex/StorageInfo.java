/*
 * An immutable pair fixed at construction; both values are stored as given, with no check that
 * free is at most total.
 */
package net.valmedex;

/**
 * The size of one storage volume and the part of it still free, in bytes.
 */
public class StorageInfo {

    private final long total;
    private final long free;

    public StorageInfo(long total, long free) {
        this.total = total;
        this.free = free;
    }

    public long getTotal() {
        return total;
    }

    public long getFree() {
        return free;
    }
}
