/*
 * Treats the app as promoted whenever the package manager reports no installer package for it; any
 * recorded installer counts as a store.
 */
package net.valmedex;

import android.content.Context;

/**
 * Tells whether the app came to the device through a promotion rather than from an app store:
 * no store is recorded as its installer.
 */
public final class PromotionChecker {

    private PromotionChecker() {
    }

    public static boolean isPromotion(Context context) {
        return context.getPackageManager().getInstallerPackageName(context.getPackageName()) == null;
    }
}
