/*
 * Click listener that closes the launcher screen it was built with.
 */
package net.valmedex;

import android.view.View;

import launcher.ui.LauncherActivity;

public class BoostCloseClickListener implements View.OnClickListener {
    final LauncherActivity activity;

    public BoostCloseClickListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Closes the activity without starting another screen.
        activity.finish();
    }
}
