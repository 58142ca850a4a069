/*
 * Each click hides the dismiss button, lowers the remaining count by one and refreshes the status.
 * Once the count reaches zero or below, the click listener is removed.
 */
package net.valmedex;

import android.view.View;

import launcher.ui.LauncherActivity;

public class DismissClickListener implements View.OnClickListener {
    final LauncherActivity activity;

    public DismissClickListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LauncherActivity.getDismissButton(activity).setVisibility(View.GONE);
        LauncherActivity.setRemaining(activity, LauncherActivity.getRemaining(activity) - 1);
        LauncherActivity.updateStatus(activity);
        if (LauncherActivity.getRemaining(activity) <= 0) {
            LauncherActivity.getDismissButton(activity).setOnClickListener(null);
        }
    }
}
