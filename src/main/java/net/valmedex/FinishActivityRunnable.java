/*
 * Runnable that calls finish on the Activity given at construction, each time it runs.
 */
package net.valmedex;

import android.app.Activity;

final class FinishActivityRunnable implements Runnable {

    final Activity activity;

    FinishActivityRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
