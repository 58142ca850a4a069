package com.velsarex.tidy.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import adconfig.AdConfigService;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/**
 * The start command (README), not a test: boots the application from the manifest, opens the
 * launcher, runs the main looper a few seconds, prints the texts on screen and saves a screenshot
 * under target/. -Dstart.clicks="A|B" taps the views showing those texts in turn, following each
 * screen they open (a view on screen first; a dialog on top first); -Dstart.intent=ACTION_OR_CLASS
 * opens that screen instead of the launcher; -Dstart.files puts files on the device first. A system
 * screen the app opens is shown as paused and resumed; on the overlay screen the user allows it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private int shots;
    private ActivityController<? extends Activity> controller;

    /** The ad config stand-in serves the app's config file on this machine; the app fetches it there. */
    @BeforeClass
    public static void startAdConfigService() throws Exception {
        AdConfigService.start("src/main/assets/ad_config.json");
    }

    @Test
    public void start() throws Exception {
        putFiles(System.getProperty("start.files", ""));
        Intent intent;
        String target = System.getProperty("start.intent", "");
        if (target.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        } else if (target.contains(".") && !target.startsWith("android.")) {
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), target);
        } else {
            intent = new Intent(target).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        }
        Activity activity = open(intent);
        for (String text : System.getProperty("start.clicks", "").split("\\|")) {
            if (text.isEmpty()) {
                continue;
            }
            View view = find(top(activity), text, true);
            view = view != null ? view : find(top(activity), text, false);
            System.out.println("== tap \"" + text + "\"" + (view == null ? ": not on screen" : ""));
            // A touch on a view that takes no clicks goes to the nearest ancestor that does.
            while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            if (view != null) {
                view.performClick();
                activity = follow(activity);
            }
        }
    }

    /**
     * Files a user's device holds: "PATH:BYTES:DAYS_OLD|...", PATH under the app's data folder, or
     * under shared storage when it starts with "sdcard/".
     */
    private static void putFiles(String files) throws Exception {
        for (String spec : files.split("\\|")) {
            if (spec.isEmpty()) {
                continue;
            }
            String[] part = spec.split(":");
            File file = part[0].startsWith("sdcard/") ? new File(Environment.getExternalStorageDirectory(), part[0].substring(7))
                    : new File(RuntimeEnvironment.getApplication().getCacheDir().getParentFile(), part[0]);
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[part.length > 1 ? Integer.parseInt(part[1]) : 1024]);
            }
            file.setLastModified(System.currentTimeMillis() - (part.length > 2 ? Long.parseLong(part[2]) : 0) * 86400000L);
        }
    }

    private Activity open(Intent intent) throws Exception {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            throw new IllegalStateException("no screen for " + intent);
        }
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(type, intent).setup();
        return show(controller.get());
    }

    private Activity follow(Activity current) throws Exception {
        show(current);
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null || RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0) != null) {
                return open(next);
            }
            System.out.println("== system screen " + next.getAction());
            controller.pause();
            if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(next.getAction())) {
                ShadowSettings.setCanDrawOverlays(true);
                System.out.println("  the user allows drawing over other apps");
            }
            controller.resume();
            show(current);
        }
        return current;
    }

    /** The window on top: a dialog showing over the screen, else the screen. */
    private static View top(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    private Activity show(Activity activity) throws Exception {
        // Work handed to other threads (a scan) has a moment to post its result to the main looper.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("start.seconds", 3)));
        View root = activity.getWindow().getDecorView();
        System.out.println("== screen " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        print(top(activity));
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (top(activity) != root) {
            top(activity).draw(canvas);
        }
        File file = new File("target/start-" + (++shots) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot " + file);
        return activity;
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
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
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && (!onScreen || view.getGlobalVisibleRect(new Rect()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, onScreen);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
