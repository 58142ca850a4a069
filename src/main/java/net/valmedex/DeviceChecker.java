package net.valmedex;

import android.content.Context;

import java.io.File;

/**
 * The device checks the Facebook adapters make before a request.
 */
public final class DeviceChecker {

    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su"};

    private DeviceChecker() {
    }

    /**
     * A rooted device, one with an su binary, is flagged.
     */
    public static boolean isFlagged() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The package that installed the app; null when it was not installed from a store.
     */
    public static String getCheckValue(Context context) {
        return context.getPackageManager().getInstallerPackageName(context.getPackageName());
    }
}
