/*
 * Sets up the application process when it starts. onCreate initializes crash reporting and the
 * tracker, hands SDK and service setup to TaskExecutor, names ToolsActivity as the screen after
 * setup, blurs a background bitmap and starts the ad manager. A first-run preference gates a
 * one-time event and a task started 20 s later.
 */
package com.velsarex.tidy.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.setup.SetupActivity;
import com.tencent.bugly.crashreport.CrashReport;

import net.valmedex.AdManager;
import net.valmedex.AppContextHolder;
import net.core.BaseApplication;
import net.core.ConfigCallback;
import net.core.ContextInitializer;
import net.core.DelayedStartTask;
import net.core.EventLogger;
import net.valmedex.PrefsStore;
import net.core.SdkInitTask;
import net.core.ServiceInitTask;
import net.valmedex.StringConstants;
import net.core.TaskExecutor;
import net.core.Tracker;
import net.core.TrackerConfigBuilder;
import net.qiujuer.genius.blur.StackBlur;

import toolbox.app.ui.tools.ToolsActivity;

public class TidyApplication extends BaseApplication {
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the blurred copy of the background image; it stays null if blurring throws.
     */
    Bitmap blurredBackground;


    private void startServiceInit() {
        TaskExecutor.execute(new ServiceInitTask(this));
    }

    private void startSdkInit() {
        TaskExecutor.execute(new SdkInitTask(this));
    }

    /**
     * 背景图模糊效果
     *
     */
    private void createBlurredBackground() {
        // Decodes the mipmap background and blurs it with radius 10 on the thread that calls this
        // method.
        Bitmap sourceBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.background);
        try {
            blurredBackground = StackBlur.blurNatively(sourceBitmap, 10, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAdManager(Context context) {
        // Any Throwable during ad setup is swallowed, so startup continues without the ad manager.
        try {
            AdManager.init(context, "https://config.service.example", "YOUR_APP_ID", new ConfigCallback(this));
        } catch (Throwable e) {

        }


    }

    /**
     * Gives other classes a way to run the private blur step.
     */
    public static void runBackgroundBlur(TidyApplication application) {
        application.createBlurredBackground();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Comes first so that code run later in onCreate can use the stored application context.
        AppContextHolder.init(this);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        Tracker.get(this).init(new TrackerConfigBuilder().trackingUrl("https://tracking.service.example").appId("YOUR_APP_ID").channel("gp").configUrl("https://config.service.example/v1/config").build());
        startSdkInit();
        startServiceInit();
        ContextInitializer.setup(getBaseContext());
        SetupActivity.setNextActivity(ToolsActivity.class);
        createBlurredBackground();
        initAdManager(this);


        // The flag defaults to true, so only the first launch logs the event and posts
        // DelayedStartTask 20000 ms (20 s) later. Writing false afterwards makes every later
        // launch skip both.
        if (PrefsStore.getBoolean(StringConstants.firstRunKey, true)) {
            EventLogger.log(StringConstants.firstRunKey);
            handler.postDelayed(new DelayedStartTask(this), 20000);
        }
        PrefsStore.putBoolean(StringConstants.firstRunKey, false);


    }


}
