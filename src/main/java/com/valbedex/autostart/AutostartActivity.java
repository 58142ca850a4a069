/*
 * Helps the user reach another app's settings screen, using a layout with confirm and cancel
 * buttons. buildComponentIntent makes explicit intents that carry this app's package name.
 * launchIntents hands an array of them to startFirstResolvable, which starts the first one the
 * system accepts. isTargetBrand lets callers check the device brand before offering this.
 */
package com.valbedex.autostart;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import net.core.AutostartIds;
import net.core.AutostartLayouts;
import net.core.AutostartStrings;
import net.core.CancelClickListener;
import net.core.ConfirmClickListener;
import net.valmedex.BaseActivity;

public class AutostartActivity extends BaseActivity {

    /**
     * True when Build.BRAND equals either configured brand, ignoring case, e.g. an upper-case
     * brand string still matches.
     */
    public static boolean isTargetBrand() {
        return Build.BRAND.equalsIgnoreCase(AutostartStrings.brandPrimary)
                || Build.BRAND.equalsIgnoreCase(AutostartStrings.brandSecondary);
    }

    public static void launchIntents(AutostartActivity autostartActivity, Intent[] intentsArray) {
        autostartActivity.startFirstResolvable(intentsArray);
    }

    /**
     * Tries the intents in array order, and the first startActivity that does not throw ends the
     * loop. A failure, such as no matching activity, is printed and the next intent is tried. If
     * the array is empty or every start fails, nothing opens.
     */
    private void startFirstResolvable(Intent... intents) {
        for (Intent intent : intents) {
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AutostartLayouts.autostartActivity);
        findViewById(AutostartIds.confirmButton).setOnClickListener(new ConfirmClickListener(this));
        findViewById(AutostartIds.cancelButton).setOnClickListener(new CancelClickListener(this));
    }

    /**
     * Names the target component explicitly and puts this app's package name under four extra
     * keys, so each copy carries the same value.
     */
    public Intent buildComponentIntent(String packageName, String activityName) {
        Intent intent = new Intent();
        intent.setClassName(packageName, activityName);
        intent.putExtra(Intent.EXTRA_PACKAGE_NAME, getPackageName());
        intent.putExtra(AutostartStrings.packageExtraKey, getPackageName());
        intent.putExtra(AutostartStrings.packageNameExtraKey, getPackageName());
        intent.putExtra(AutostartStrings.callerPackageExtraKey, getPackageName());
        return intent;
    }
}
