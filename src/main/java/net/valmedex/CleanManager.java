/*
 * Wraps the file and package lookups the junk scan and clean need, all made through the Context
 * given at construction. groupOf sorts an entry into a group, nameOf labels it, sizeOf totals its
 * bytes recursively, and delete removes a file or empties a folder. No state is kept besides the
 * Context.
 */
package net.valmedex;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * The junk clean's device access: where junk lies, which group a file belongs to, its size and
 * deleting it. The group numbers follow the junk-clean screen's group order.
 */
public class CleanManager {

    /**
     * groupOf returns -1, which lies outside these numbers, for anything that is not junk.
     */
    public static final int GROUP_CACHE = 0;
    public static final int GROUP_APK = 1;
    public static final int GROUP_TEMP = 2;
    public static final int GROUP_LOG = 3;
    public static final int GROUP_THUMBNAILS = 4;

    private final Context context;

    public CleanManager(Context context) {
        this.context = context;
    }

    public File getCacheDir() {
        return context.getCacheDir();
    }

    public File getStorageRoot() {
        return Environment.getExternalStorageDirectory();
    }

    /**
     * The group of a file, or -1 when it is no junk (a folder that is none is looked into): apps'
     * cache folders (Android/data/PACKAGE/cache), APKs, temporary files, logs, thumbnail folders.
     */
    public int groupOf(File file) {
        // Lower-casing with Locale.ROOT makes the name tests ignore case in the same way in every
        // locale.
        String name = file.getName().toLowerCase(Locale.ROOT);
        if (file.isDirectory()) {
            // data is the folder two levels up; the null checks cover folders near the root of the
            // file system.
            File data = file.getParentFile() == null ? null : file.getParentFile().getParentFile();
            // "cache" is compared after lower-casing, but "data" and "Android" must match exactly.
            // For example, /sdcard/Android/data/com.a.b/cache has parent com.a.b, then data, then
            // Android, so it is GROUP_CACHE.
            if (name.equals("cache") && data != null && data.getName().equals("data")
                    && data.getParentFile() != null && data.getParentFile().getName().equals("Android")) {
                return GROUP_CACHE;
            }
            // A folder named .thumbnails counts at any depth, while any other folder gives -1.
            return name.equals(".thumbnails") ? GROUP_THUMBNAILS : -1;
        }
        // Since the name is lower-cased, "Setup.APK" matches as well.
        if (name.endsWith(".apk")) {
            return GROUP_APK;
        }
        if (name.endsWith(".tmp") || name.endsWith(".temp")) {
            return GROUP_TEMP;
        }
        return name.endsWith(".log") ? GROUP_LOG : -1;
    }

    /** The name a row shows: the app's label for a cache folder, else the file name. */
    public String nameOf(File file, int group) {
        if (group != GROUP_CACHE) {
            return file.getName();
        }
        // The app's own cache folder is labelled with this package. Any other cache folder sits in
        // Android/data/PACKAGE, so its parent's name is the package.
        String packageName = file.equals(getCacheDir()) ? context.getPackageName() : file.getParentFile().getName();
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is not installed is shown by its package name.
            return packageName;
        }
    }

    /** Bytes of a file, or of everything in a folder. */
    public long sizeOf(File file) {
        File[] children = file.listFiles();
        // listFiles gives null for a plain file or a folder that cannot be listed, and then the
        // entry's own length is used.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            // Recurses through all sub-folders, so an empty folder adds 0.
            size += sizeOf(child);
        }
        return size;
    }

    /** Deletes a file, or empties a folder: the folder stays, as its app expects it there. */
    public void delete(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            // A plain file, or an entry that cannot be listed, is deleted itself.
            file.delete();
            return;
        }
        for (File child : children) {
            delete(child);
            // A sub-folder is deleted only after the recursive call has emptied it, since
            // File.delete does not remove a folder that still has contents.
            if (child.isDirectory()) {
                child.delete();
            }
        }
    }
}
