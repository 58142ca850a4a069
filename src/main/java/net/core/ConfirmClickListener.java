/*
 * On click, hands the autostart activity an ordered array of three component intents.
 */
package net.core;

import android.content.Intent;
import android.view.View;

import com.valbedex.autostart.AutostartActivity;

/**
 * The autostart screen's confirm button: opens the brand's autostart settings, trying its screens
 * in turn.
 */
public class ConfirmClickListener implements View.OnClickListener {

    final AutostartActivity activity;

    public ConfirmClickListener(AutostartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The order runs from the security center's autostart screen, to its permission editor, to
        // the platform's general app list, the broadest of the three.
        AutostartActivity.launchIntents(activity, new Intent[]{
                activity.buildComponentIntent("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
                activity.buildComponentIntent("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity"),
                activity.buildComponentIntent("com.android.settings", "com.android.settings.Settings$ManageApplicationsActivity")});
    }
}
