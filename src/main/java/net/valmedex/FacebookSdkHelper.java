/*
 * Tells whether the Facebook app is installed, by asking the package manager for its package info.
 */
package net.valmedex;

import android.content.Context;
import android.content.pm.PackageManager;

public final class FacebookSdkHelper {

    private FacebookSdkHelper() {
    }

    /**
     * Facebook serves its native ads to devices that have the Facebook app.
     */
    public static boolean isDeviceSupported(Context context) {
        try {
            context.getPackageManager().getPackageInfo(NativeAdAssets.FACEBOOK_APP, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
