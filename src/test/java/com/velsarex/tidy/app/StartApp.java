/*
 * Boots the app under Robolectric and drives it as a person would at a device, printing what each
 * screen shows. start reads the system properties, puts in the files and the device state, and
 * opens the first screen through open. For each tap text it finds a view, climbs to a clickable
 * one, clicks it and lets follow move to the screen the click opened. show is the step after every
 * move: it runs the looper and services through idle, prints the texts and added windows, and
 * saves a numbered screenshot. Fields carry the current controller, the live services and the
 * counters across these calls.
 */
package com.velsarex.tidy.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.TrafficStats;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import adconfig.AdConfigService;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The start command (README), not a test: boots the application from the manifest, opens the
 * launcher, runs the main looper a few seconds, prints the texts on screen and saves a screenshot
 * under target/. -Dstart.clicks="A|B" taps the views showing those texts in turn, following each
 * screen they open (a view on screen first; a dialog on top first, a window the app added last);
 * -Dstart.intent=ACTION_OR_CLASS opens that screen instead of the launcher, with the launcher
 * icon's bounds from -Dstart.bounds=LEFT:TOP:RIGHT:BOTTOM; -Dstart.files puts
 * files on the device first. A system screen or another app's screen that the app opens is shown
 * as paused and resumed; on the overlay screen the user allows it.
 * The runner does the host's part: it runs each service the app starts and destroys one it stops,
 * prints the windows the app adds outside its screens, and takes the device's state as input
 * (-Dstart.apps, -Dstart.storage, -Dstart.battery, -Dstart.traffic; unset, the device is as it is).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartApp.DeviceTraffic.class)
public class StartApp {

    /** -Dstart.traffic: bytes per second received in all and over mobile; null, no traffic is given. */
    private static long[] traffic;
    /**
     * Wall-clock time at which the rates were set; the counters read zero at that moment and grow
     * from there.
     */
    private static long trafficSince;

    /**
     * The device's receive counters, which grow at the given pace from the start of the run.
     * Robolectric reports per-UID counts as unsupported; with traffic given, the device reports them.
     */
    @Implements(TrafficStats.class)
    public static class DeviceTraffic extends ShadowTrafficStats {
        @Implementation
        protected static long getUidRxBytes(int uid) {
            // With traffic given, the app's own UID reports 0 received bytes while the device
            // totals grow; without it, the call reports UNSUPPORTED.
            return traffic == null ? TrafficStats.UNSUPPORTED : 0;
        }

        @Implementation
        protected static long getTotalRxBytes() {
            // Example: 2 000 B/s and 1 500 ms since the rates were set give 2 000 × 1 500 / 1 000
            // = 3 000 bytes; multiplying before dividing keeps the milliseconds. Without traffic,
            // the call goes to Robolectric's own shadow.
            return traffic == null ? ShadowTrafficStats.getTotalRxBytes() : traffic[0] * (System.currentTimeMillis() - trafficSince) / 1000;
        }

        @Implementation
        protected static long getMobileRxBytes() {
            // The mobile counter grows the same way at the second rate, so it stays below the
            // total whenever that rate is the lower one.
            return traffic == null ? ShadowTrafficStats.getMobileRxBytes() : traffic[1] * (System.currentTimeMillis() - trafficSince) / 1000;
        }
    }

    /**
     * Numbers the screenshot files, so successive calls to show write target/start-1.png,
     * start-2.png and so on.
     */
    private int shots;
    /**
     * Increases with every start command, as the platform's start ids do for a running service.
     */
    private int startId;
    /**
     * Controller of the app screen opened last; follow pauses and resumes it when a screen outside
     * the app opens.
     */
    private ActivityController<? extends Activity> controller;
    /**
     * Live services by class name, so a second start reaches the same instance and a stop finds
     * the one to destroy.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<String, ServiceController<? extends Service>>();

    /** The ad config stand-in serves the app's config file on this machine; the app fetches it there. */
    @BeforeClass
    public static void startAdConfigService() throws Exception {
        // Started once for the whole class, before the test runs.
        AdConfigService.start("src/main/assets/ad_config.json");
    }

    @Test
    public void start() throws Exception {
        // Frames come on the clock, as on a device: a looping animation does not run the clock ahead.
        ShadowChoreographer.setPaused(true);
        // Files and device state go in before any screen opens, so the first screen's work already
        // sees them.
        putFiles(System.getProperty("start.files", ""));
        putDevice();
        Intent intent;
        String target = System.getProperty("start.intent", "");
        if (target.isEmpty()) {
            // With the property empty, this is the launch intent a home screen sends, limited to
            // this package so that resolveActivity finds the app's launcher screen.
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        } else if (target.contains(".") && !target.startsWith("android.")) {
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), target);
        } else {
            intent = new Intent(target).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        }
        // When the property is unset, splitting the empty string gives one empty part, so no
        // bounds are set; 0:100:96:196 gives the rectangle from (0, 100) to (96, 196).
        String[] bounds = System.getProperty("start.bounds", "").split(":");
        if (bounds.length == 4) {
            // LEFT:TOP:RIGHT:BOTTOM, the launcher icon's bounds that a launcher hands on with its start
            intent.setSourceBounds(new Rect(Integer.parseInt(bounds[0]), Integer.parseInt(bounds[1]), Integer.parseInt(bounds[2]), Integer.parseInt(bounds[3])));
        }
        Activity activity = open(intent);
        // The bar is escaped because split takes a regular expression; an unset property yields
        // one empty text, which is skipped.
        for (String text : System.getProperty("start.clicks", "").split("\\|")) {
            if (text.isEmpty()) {
                continue;
            }
            // Search order: a view in the top window that shows on screen, then any visible match
            // in that window, then each added window; each later search runs only while nothing
            // has been found.
            View view = find(top(activity), text, true);
            view = view != null ? view : find(top(activity), text, false);
            for (View window : windows()) {
                view = view != null ? view : find(window, text, false);
            }
            System.out.println("== tap \"" + text + "\"" + (view == null ? ": not on screen" : ""));
            // A touch on a view that takes no clicks goes to the nearest ancestor that does.
            while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            // When no ancestor takes clicks, the loop stops at the root view and the click goes to
            // it.
            if (view != null) {
                view.performClick();
                // follow runs the looper, prints and shoots the result, and returns the screen the
                // click opened, or the same screen, so the next tap searches there.
                activity = follow(activity);
            }
        }
    }

    /**
     * Files a user's device holds: "PATH:BYTES:DAYS_OLD|...", PATH under the app's data folder, or
     * under shared storage when it starts with "sdcard/".
     */
    private static void putFiles(String files) throws Exception {
        // Example: sdcard/Download/a.apk:5000:40 writes 5 000 zero bytes to Download/a.apk on
        // shared storage, dated 40 × 86 400 000 ms back; cache/x.bin alone writes 1 024 bytes
        // under the app's data folder, dated now.
        for (String spec : files.split("\\|")) {
            if (spec.isEmpty()) {
                continue;
            }
            String[] part = spec.split(":");
            // substring(7) drops the seven characters of sdcard/; the app's data folder is the
            // cache folder's parent.
            File file = part[0].startsWith("sdcard/") ? new File(Environment.getExternalStorageDirectory(), part[0].substring(7))
                    : new File(RuntimeEnvironment.getApplication().getCacheDir().getParentFile(), part[0]);
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[part.length > 1 ? Integer.parseInt(part[1]) : 1024]);
            }
            file.setLastModified(System.currentTimeMillis() - (part.length > 2 ? Long.parseLong(part[2]) : 0) * 86400000L);
        }
    }

    /** The device's state that the platform reports: installed apps, the internal volume, the battery, traffic. */
    private void putDevice() {
        Context app = RuntimeEnvironment.getApplication();
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        for (String spec : System.getProperty("start.apps", "").split("\\|")) {
            if (spec.isEmpty()) {
                continue;
            }
            // PACKAGE:LABEL:CACHE_BYTES:APP_BYTES, a launchable app whose data is its cache
            String[] part = spec.split(":");
            // Example: com.chat:Chat:2000000:30000000 is an app labeled Chat with 30 000 000 bytes
            // of code and 2 000 000 bytes of cache.
            PackageInfo info = new PackageInfo();
            info.packageName = part[0];
            // Installing the package plus a PACKAGE.Main activity with a launcher filter makes the
            // app show up in launcher queries under the given label.
            shadowOf(app.getPackageManager()).installPackage(info);
            ComponentName main = new ComponentName(part[0], part[0] + ".Main");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(main).nonLocalizedLabel = part[1];
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
            // The label also goes on the application, so a lookup by package shows it as well.
            info.applicationInfo.nonLocalizedLabel = part[1];
            StorageStats stats = new StorageStats();
            stats.cacheBytes = Long.parseLong(part[2]);
            stats.dataBytes = stats.cacheBytes;
            stats.codeBytes = Long.parseLong(part[3]);
            // Registered for the default volume and the current user, the pair that a
            // storage-stats query for this process's user asks about.
            shadowOf(app.getSystemService(StorageStatsManager.class)).addStorageStats(StorageManager.UUID_DEFAULT, part[0], Process.myUserHandle(), stats);
        }
        String[] storage = System.getProperty("start.storage", "").split(":");
        if (storage.length == 2) {
            // TOTAL_BYTES:FREE_BYTES; shared storage is emulated on it, as on a device
            int free = (int) (Long.parseLong(storage[1]) / ShadowStatFs.BLOCK_SIZE);
            ShadowStatFs.registerStats(Environment.getDataDirectory(), (int) (Long.parseLong(storage[0]) / ShadowStatFs.BLOCK_SIZE), free, free);
            ShadowEnvironment.setExternalStorageEmulated(app.getExternalFilesDir(null), true);
        }
        String[] battery = System.getProperty("start.battery", "").split(":");
        if (battery.length == 2) {
            // LEVEL:PLUGGED (0 on battery, 1 AC, 2 USB), the broadcast the platform keeps
            int plugged = Integer.parseInt(battery[1]);
            // A sticky broadcast stays with the system, so a receiver registered later for
            // ACTION_BATTERY_CHANGED gets it at once.
            app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, Integer.parseInt(battery[0]))
                    .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                    .putExtra(BatteryManager.EXTRA_STATUS, plugged == 0 ? BatteryManager.BATTERY_STATUS_DISCHARGING : BatteryManager.BATTERY_STATUS_CHARGING));
        }
        String[] rates = System.getProperty("start.traffic", "").split(":");
        if (rates.length == 2) {
            // Example: 500000:200000 means 500 kB/s in all, 200 kB/s of it over mobile; the clock
            // for both starts here.
            traffic = new long[] {Long.parseLong(rates[0]), Long.parseLong(rates[1])};
            trafficSince = System.currentTimeMillis();
        }
    }

    /**
     * Runs the main looper for a while, and the services the app starts or stops meanwhile. It runs
     * in real time, the clock the app reads the time by and Lottie times its frames by.
     */
    private void idle(Duration time) throws Exception {
        // Steps of 100 ms: a real sleep, then the same span on the looper, so the wall clock and
        // the looper's clock move together; 250 ms runs as steps of 100, 100 and 50.
        for (long left = time.toMillis(); left > 0; left -= 100) {
            // Services run between the steps and once more at the end, so a service started in the
            // last step is still created.
            runServices();
            Thread.sleep(Math.min(left, 100));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(left, 100)));
        }
        runServices();
    }

    /** Destroys each service the app stopped, then creates each one it started and hands it the start. */
    private void runServices() throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent intent;
        // Stops are handled before starts, so a service that was stopped and started again in one
        // step ends up as a fresh instance.
        while ((intent = app.getNextStoppedService()) != null) {
            ServiceController<? extends Service> service = services.remove(intent.getComponent().getClassName());
            // A stop for a service this runner never created is ignored.
            if (service != null) {
                System.out.println("== service stopped " + intent.getComponent().getClassName());
                service.destroy();
            }
        }
        while ((intent = app.getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                System.out.println("== service started " + name);
                // Created once, with the starting intent; the class is loaded by name, so it must
                // be on the test's class path.
                service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                services.put(name, service);
            }
            // Every start, first or repeated, gets onStartCommand with flags 0 and the next start
            // id.
            service.withIntent(intent).startCommand(0, ++startId);
        }
    }

    private Activity open(Intent intent) throws Exception {
        // Resolved through the package manager that the manifest filled, as the platform would; a
        // missing match is an error, not a skip.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            throw new IllegalStateException("no screen for " + intent);
        }
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup takes the screen through create, start and resume to visible, and its controller
        // replaces the previous one.
        controller = Robolectric.buildActivity(type, intent).setup();
        return show(controller.get());
    }

    private Activity follow(Activity current) throws Exception {
        // The clicked screen is shown first, so the click's effect on it is printed even when the
        // click opens another screen.
        show(current);
        Intent next;
        // Each started intent is taken off the queue; the first one that resolves to this app
        // opens as the new screen and ends the loop, leaving any later ones queued.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
            // An explicit component wins, then the resolved activity; null means nothing in the
            // package manager answers, which is reported as a system screen.
            ComponentName screen = next.getComponent() != null ? next.getComponent()
                    : info == null ? null : new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            if (screen != null && screen.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                return open(next);
            }
            System.out.println(screen == null ? "== system screen " + next.getAction() : "== other app's screen " + screen.flattenToString());
            // A screen outside the app covers the current one, so the current screen goes through
            // pause and then, on return, resume.
            controller.pause();
            if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(next.getAction())) {
                // Granted before the resume, so the app sees the permission when it checks on
                // return.
                ShadowSettings.setCanDrawOverlays(true);
                System.out.println("  the user allows drawing over other apps");
            }
            controller.resume();
            // The screen is shown again after the return, since it may react when it resumes.
            show(current);
        }
        return current;
    }

    /** The window on top: a dialog showing over the screen, else the screen. */
    private static View top(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog counts only while it is showing; a dismissed one leaves the screen on
        // top.
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    private Activity show(Activity activity) throws Exception {
        // Work handed to other threads (a scan) has a moment to post its result to the main looper.
        Thread.sleep(500);
        // start.seconds sets the wait after each move, 3 s when unset.
        idle(Duration.ofSeconds(Long.getLong("start.seconds", 3)));
        View root = activity.getWindow().getDecorView();
        System.out.println("== screen " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        print(top(activity));
        for (View window : windows()) {
            System.out.println("== window " + window.getClass().getName());
            print(window);
        }
        // At least 1 × 1, since a bitmap cannot be created with a zero side, as happens before
        // layout.
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // A showing dialog is drawn over the screen at the bitmap's origin, so the shot shows
        // both.
        if (top(activity) != root) {
            top(activity).draw(canvas);
        }
        // The path is relative, so the file lands in target/ under the working folder.
        File file = new File("target/start-" + (++shots) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot " + file);
        return activity;
    }

    /** The windows the app adds outside its screens (a screen's or a dialog's window is a DecorView). */
    private static List<View> windows() {
        List<View> windows = new ArrayList<View>();
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            // Screens and dialogs are filtered out by the class's simple name, since the top
            // window is printed on its own.
            if (!window.getClass().getSimpleName().endsWith("DecorView")) {
                windows.add(window);
            }
        }
        return windows;
    }

    private static void print(View view) {
        // A view that is gone or invisible hides its whole subtree, so nothing under it is
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Texts are printed depth-first in child order, and empty ones are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The first view showing the text; with onScreen, only one that shows on the screen now. */
    private static View find(View view, String text, boolean onScreen) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the characters of any CharSequence, so styled text matches too;
        // getGlobalVisibleRect is false for a view that is clipped away or scrolled off.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && (!onScreen || view.getGlobalVisibleRect(new Rect()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are searched in order and the first match returns at once, so the
                // earliest view in layout order wins.
                View found = find(((ViewGroup) view).getChildAt(i), text, onScreen);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
