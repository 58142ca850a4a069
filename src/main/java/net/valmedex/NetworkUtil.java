/*
 * Checks and requests the permission to draw over other apps, and tells whether the active network
 * is a connected mobile network.
 */
package net.valmedex;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * The overlay access the traffic service needs, and the kind of network in use.
 */
public final class NetworkUtil {

    private NetworkUtil() {
    }

    public static boolean hasAccess(Context context) {
        // Before Android M the overlay permission is granted at install, so on those versions it
        // always counts as present.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /**
     * Opens the system screen where the user allows the overlay.
     */
    public static void requestAccess(Context context) {
        // The package URI opens the settings page for this one app directly, not the full list of
        // apps.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
        // The new-task flag lets a context that is not an activity, such as a service, start the
        // screen.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static boolean isMobileConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A missing active network, a network that is not connected, or a Wi-Fi or other type all
        // give false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
