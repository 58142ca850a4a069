package net.valmedex;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * The screens' ad loader, one per app. It follows the current activity.
 */
public class AdLoader implements Application.ActivityLifecycleCallbacks {

    private static AdLoader instance;

    private Activity activity;

    public static synchronized AdLoader get(Context context) {
        if (instance == null) {
            instance = new AdLoader();
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public void load(Context context, AdConfig spec, AdEventListener<Ad2> callback) {
    }

    public void show(Context context, AdConfig spec, AdEventListener<Ad2> callback) {
    }

    public boolean isReady(String unitId) {
        return false;
    }

    public Activity getActivity() {
        return activity;
    }

    @Override
    public void onActivityCreated(Activity a, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
        activity = a;
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (activity == a) {
            activity = null;
        }
    }
}
