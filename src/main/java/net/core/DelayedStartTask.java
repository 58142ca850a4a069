/*
 * Opens AutostartActivity as a new task, but only when AutostartActivity.isTargetBrand returns
 * true.
 */
package net.core;

import android.content.Context;
import android.content.Intent;

import com.valbedex.autostart.AutostartActivity;

/**
 * Runs once, a while after the first start: on the brands that stop apps from starting on their
 * own, asks the user to allow autostart.
 */
public class DelayedStartTask implements Runnable {

    final Context app;

    public DelayedStartTask(Context app) {
        this.app = app;
    }

    @Override
    public void run() {
        if (AutostartActivity.isTargetBrand()) {
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a plain
            // Context that may not be an Activity.
            app.startActivity(new Intent(app, AutostartActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
