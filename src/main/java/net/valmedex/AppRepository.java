/*
 * Queries the package manager for launchable apps and stores the user's page lists in a private
 * preferences file. Each saved list is a comma-joined string of flattened component names. load
 * maps it back onto the installed list, which is rebuilt and sorted on every call, and save writes
 * it asynchronously. The third page is simply the first nine installed apps.
 */
package net.valmedex;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The installed launchable apps, and the user's lists of the carousel's pages 1 and 2, kept in
 * preferences as component names.
 */
public class AppRepository {

    private static final String PREFS_NAME = "carousel";
    private static final String KEY_FIRST_PAGE = "first_page";
    private static final String KEY_SECOND_PAGE = "second_page";
    /** Apps that page 1 shows until the user edits it; one of its nine places is the add slot. */
    private static final int FIRST_PAGE_DEFAULT = 8;
    private static final int THIRD_PAGE_SIZE = 9;

    private static AppRepository instance;

    private final Context context;
    private final SharedPreferences prefs;

    private AppRepository(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized AppRepository getInstance(Context context) {
        // Rebuilt when asked with a different application context; otherwise callers get the same
        // instance back.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AppRepository(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Every app with a launcher entry, by label.
     */
    public List<AppInfo> getInstalledApps() {
        PackageManager pm = context.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<AppInfo> apps = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            apps.add(new AppInfo(new ComponentName(info.activityInfo.packageName, info.activityInfo.name),
                    info.loadLabel(pm), info.loadIcon(pm)));
        }
        Collections.sort(apps, new Comparator<AppInfo>() {
            @Override
            public int compare(AppInfo a, AppInfo b) {
                // Case-insensitive, so "alpha" sorts before "Beta".
                return a.getLabel().toString().compareToIgnoreCase(b.getLabel().toString());
            }
        });
        return apps;
    }

    public List<AppInfo> getFirstPageApps() {
        return load(KEY_FIRST_PAGE, FIRST_PAGE_DEFAULT);
    }

    public List<AppInfo> getSecondPageApps() {
        // A default count of 0 leaves page 2 empty until the user saves it.
        return load(KEY_SECOND_PAGE, 0);
    }

    /**
     * The first installed apps; this page is not edited.
     */
    public List<AppInfo> getThirdPageApps() {
        List<AppInfo> apps = getInstalledApps();
        // A view on a list built just now, so nothing else holds that list.
        return apps.subList(0, Math.min(THIRD_PAGE_SIZE, apps.size()));
    }

    public void saveFirstPageApps(List<AppInfo> apps) {
        save(KEY_FIRST_PAGE, apps);
    }

    public void saveSecondPageApps(List<AppInfo> apps) {
        save(KEY_SECOND_PAGE, apps);
    }

    /**
     * The saved list in its order, without the apps uninstalled since; the first installed apps
     * while nothing is saved.
     */
    private List<AppInfo> load(String key, int defaultCount) {
        List<AppInfo> installed = getInstalledApps();
        String saved = prefs.getString(key, null);
        if (saved == null) {
            // When nothing is saved, page 1 gets the first eight apps by label and page 2 gets
            // none.
            return installed.subList(0, Math.min(defaultCount, installed.size()));
        }
        List<AppInfo> apps = new ArrayList<>();
        // The outer loop runs over the saved names, so the user's order is kept. A saved empty
        // list splits into one empty name that matches nothing, which gives an empty page rather
        // than the default.
        for (String name : saved.split(",")) {
            for (AppInfo app : installed) {
                if (app.getComponent().flattenToString().equals(name)) {
                    apps.add(app);
                }
            }
        }
        return apps;
    }

    private void save(String key, List<AppInfo> apps) {
        StringBuilder names = new StringBuilder();
        for (AppInfo app : apps) {
            // Each app needs a component, so add slots must be removed first, as filterAppInfos
            // does.
            names.append(names.length() > 0 ? "," : "").append(app.getComponent().flattenToString());
        }
        // apply writes to disk in the background, but a load right after it already sees the new
        // string.
        prefs.edit().putString(key, names.toString()).apply();
    }
}
