/*
 * Scans files on a worker thread and keeps the result as a shared item list plus per-app groups,
 * shown through four fragment pages that the tabs switch between. Pages register callbacks:
 * refresh callbacks hear when a new scan has landed, and data-changed callbacks hear on every
 * selection refresh. The delete button opens a confirmation dialog whose close listener passes the
 * selected items to scan, which deletes them and then scans again. The item and group lists are
 * replaced only on the main thread, through the handler, so the pages always read one complete
 * scan.
 */
package clean.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.velsarex.tidy.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.valmedex.AppListFragment;
import net.valmedex.CacheGroup;
import net.valmedex.CacheItem;
import net.valmedex.CacheListFragment;
import net.valmedex.ConfirmDialogFragment;
import net.valmedex.DataChangedCallback;
import net.valmedex.JunkListFragment;
import net.valmedex.RefreshCallback;
import net.valmedex.AppGroupListFragment;

/**
 * Cache lists: scans the app's cache and the device's cache and junk files, and shows them in four
 * lists (by date, by kind, by size, by app). The selection is shared by the lists; the selected
 * files are deleted after the user confirms.
 */
public class CleanActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Holds the tab ids in the same order as the pages built in onCreate. Tab i switches to
     * pages[i], so the two arrays must keep the same length and order.
     */
    private static final int[] TABS = {R.id.cache_tab_date, R.id.cache_tab_kind, R.id.cache_tab_size, R.id.cache_tab_app};
    private static final long MB = 1024 * 1024;

    /**
     * Several pages can register here. The lists are never cleared, so each registration lasts as
     * long as the activity.
     */
    private final List<RefreshCallback> refreshCallbacks = new ArrayList<>();
    private final List<DataChangedCallback> dataChangedCallbacks = new ArrayList<>();
    /**
     * Bound to the main looper, so the worker thread in scan can hand its results back to the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each finished scan replaces this list whole rather than editing it. The pages read the same
     * list objects through getItems and getGroups.
     */
    private List<CacheItem> items = new ArrayList<>();
    private List<CacheGroup> groups = new ArrayList<>();
    private Fragment[] pages;
    private TextView summaryView;
    private View deleteButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The lists are scanned afresh each time, so no list page is restored.
        super.onCreate(null);
        setContentView(R.layout.cache_lists_activity);
        summaryView = (TextView) findViewById(R.id.cache_summary);
        deleteButton = findViewById(R.id.cache_delete);
        deleteButton.setOnClickListener(this);
        pages = new Fragment[] {new AppListFragment(), new CacheListFragment(), new JunkListFragment(), new AppGroupListFragment()};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every page goes into the same container, and tab i gets the click listener that shows
        // page i.
        for (int i = 0; i < pages.length; i++) {
            transaction.add(R.id.cache_pages, pages[i]);
            findViewById(TABS[i]).setOnClickListener(this);
        }
        // commitNow attaches the pages at once, so the show and hide calls in showPage act on
        // pages that are already added.
        transaction.commitNow();
        showPage(0);
        // No scan has finished yet and the item list is empty, so the summary reads zero items and
        // the delete button starts disabled.
        refreshSelection();
        // An empty delete list makes scan only scan.
        scan(Collections.<CacheItem>emptyList());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back on this screen: files may have come or gone meanwhile.
        scan(Collections.<CacheItem>emptyList());
    }

    /**
     * Each list registers its own callback; all of them are told when a scan has loaded.
     */
    public void setRefreshCallback(RefreshCallback callback) {
        refreshCallbacks.add(callback);
    }

    public void setDataChangedCallback(DataChangedCallback callback) {
        dataChangedCallbacks.add(callback);
    }

    public List<CacheItem> getItems() {
        return items;
    }

    /**
     * The apps owning cache files, largest first.
     */
    public List<CacheGroup> getGroups() {
        return groups;
    }

    /**
     * Shows the selected count and size, and redraws every list, as they share the items.
     */
    public void refreshSelection() {
        // Example: 10 items with 3 selected, each 2 MB, show 10 and 3 and the 6291456 summed bytes
        // in short form, and the delete button is enabled.
        List<CacheItem> selected = getSelected();
        summaryView.setText(getString(R.string.cache_summary, items.size(), selected.size(), Formatter.formatShortFileSize(this, sizeOf(selected))));
        deleteButton.setEnabled(!selected.isEmpty());
        for (DataChangedCallback callback : dataChangedCallbacks) {
            callback.onDataChanged();
        }
    }

    @Override
    public void onClick(View view) {
        // Tab clicks are matched first. Any other click reaching this point comes from the delete
        // button, the only other view given this listener.
        for (int i = 0; i < TABS.length; i++) {
            if (view.getId() == TABS[i]) {
                showPage(i);
                return;
            }
        }
        // The selection is captured now, so the files deleted are the ones counted in the dialog,
        // even if the selection changes while it is open.
        final List<CacheItem> selected = getSelected();
        final ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        dialog.setMessage(getString(R.string.cache_confirm, selected.size(), Formatter.formatShortFileSize(this, sizeOf(selected))));
        // The delete and the new scan run only from this listener, after the dialog is dismissed.
        dialog.setCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                scan(selected);
            }
        });
        dialog.show(getFragmentManager(), "confirm");
    }

    /**
     * Marks only the chosen tab as selected and shows only its page, hiding the other three in one
     * immediate transaction.
     */
    private void showPage(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            findViewById(TABS[i]).setSelected(i == index);
            if (i == index) {
                transaction.show(pages[i]);
            } else {
                transaction.hide(pages[i]);
            }
        }
        transaction.commitNow();
    }

    /**
     * Builds a fresh list of the items whose flag is set, in scan order. It is empty when nothing
     * is selected.
     */
    private List<CacheItem> getSelected() {
        List<CacheItem> selected = new ArrayList<>();
        for (CacheItem item : items) {
            if (item.isSelected()) {
                selected.add(item);
            }
        }
        return selected;
    }

    /**
     * Sums the bytes in a long, so totals above 2 GB do not overflow. An empty list gives zero.
     */
    private static long sizeOf(List<CacheItem> list) {
        long size = 0;
        for (CacheItem item : list) {
            size += item.getSize();
        }
        return size;
    }

    /**
     * Deletes the given files, then scans on a worker thread and hands the items to the lists on
     * the main thread.
     */
    private void scan(final List<CacheItem> delete) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Deleting happens on the same thread, before the new scan, so the scan never
                // lists a file that was just deleted. A failed delete is ignored, and that file
                // simply shows up again.
                for (CacheItem item : delete) {
                    item.getFile().delete();
                }
                // The order is: the app's own cache folder under its own package name, then each
                // folder under Android/data with the folder name taken as the package, then junk
                // from the storage root.
                final List<CacheItem> found = new ArrayList<>();
                String cache = getString(R.string.cache_kind_cache);
                scanTree(getCacheDir(), cache, getPackageName(), found);
                File root = Environment.getExternalStorageDirectory();
                File[] apps = new File(root, "Android/data").listFiles();
                // listFiles returns null when the folder is missing or cannot be read, and the
                // loop treats that as no apps.
                for (int i = 0; apps != null && i < apps.length; i++) {
                    scanTree(new File(apps[i], "cache"), cache, apps[i].getName(), found);
                }
                scanJunk(root, found);
                final List<CacheGroup> appGroups = groupByApp(found);
                // Results go back to the main thread. The refresh callbacks hear first, then
                // refreshSelection redraws the summary and the lists against the new items.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The old items are dropped along with their selection flags, so a
                        // selection lasts only until the next scan lands.
                        items = found;
                        groups = appGroups;
                        for (RefreshCallback callback : refreshCallbacks) {
                            callback.onItemsLoaded();
                        }
                        refreshSelection();
                    }
                });
            }
        }).start();
    }

    /**
     * Every file under a cache folder.
     */
    private static void scanTree(File dir, String kind, String packageName, List<CacheItem> found) {
        // A null from listFiles quietly ends this branch. Every plain file at any depth becomes
        // one item with the given kind and package.
        File[] files = dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            if (files[i].isDirectory()) {
                scanTree(files[i], kind, packageName, found);
            } else {
                found.add(new CacheItem(files[i], kind, packageName));
            }
        }
    }

    /**
     * Log and temporary files and thumbnail folders in shared storage, outside the apps' folders.
     */
    private void scanJunk(File dir, List<CacheItem> found) {
        File[] files = dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            // Names are lower-cased with a fixed locale, so the checks below do not vary with the
            // device language.
            String name = files[i].getName().toLowerCase(Locale.US);
            if (files[i].isDirectory()) {
                if (name.equals(".thumbnails")) {
                    scanTree(files[i], getString(R.string.cache_kind_thumbnails), null, found);
                } else if (!name.equals("android")) {
                    scanJunk(files[i], found);
                }
            } else if (name.endsWith(".log")) {
                found.add(new CacheItem(files[i], getString(R.string.cache_kind_log), null));
            } else if (name.endsWith(".tmp") || name.endsWith(".temp")) {
                found.add(new CacheItem(files[i], getString(R.string.cache_kind_temp), null));
            }
        }
    }

    /**
     * One group for each app owning cache files: its label, size and share of all app caches.
     */
    private List<CacheGroup> groupByApp(List<CacheItem> found) {
        // A LinkedHashMap keeps packages in first-seen order, and the stable sort below leaves
        // packages of equal size in that order.
        final Map<String, Long> sizes = new LinkedHashMap<>();
        long total = 0;
        for (CacheItem item : found) {
            // Items without a package (logs, temp files, thumbnails) are left out of both the
            // per-app sizes and the total.
            if (item.getPackageName() != null) {
                Long size = sizes.get(item.getPackageName());
                sizes.put(item.getPackageName(), (size != null ? size : 0) + item.getSize());
                total += item.getSize();
            }
        }
        List<String> packages = new ArrayList<>(sizes.keySet());
        Collections.sort(packages, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                // Sorts by total bytes, largest first, because b is compared against a.
                return sizes.get(b).compareTo(sizes.get(a));
            }
        });
        PackageManager pm = getPackageManager();
        List<CacheGroup> result = new ArrayList<>();
        for (String packageName : packages) {
            String name = packageName;
            try {
                // When the app is installed, its visible label replaces the package name.
                name = pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
            } catch (PackageManager.NameNotFoundException e) {
                // An app's folder left behind: shown under its package name.
            }
            long size = sizes.get(packageName);
            // The size is in whole MB, truncated, and the share is a truncated percentage of all
            // app-cache bytes: totals of 3 MB and 1 MB get shares of 75 and 25. Math.max keeps the
            // divisor at least 1 when every file is empty, which gives shares of 0.
            result.add(new CacheGroup(packageName, name, null, size / MB, (int) (size * 100 / Math.max(total, 1))));
        }
        return result;
    }
}
