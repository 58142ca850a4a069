/*
 * When run, sets the activity's list-visible flag and then asks the item adapter to rebind every
 * row with notifyDataSetChanged.
 */
package net.valmedex;

import launcher.ui.LauncherActivity;

public class NotifyRunnable implements Runnable {
    final LauncherActivity activity;

    public NotifyRunnable(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LauncherActivity.setListVisible(activity, true);
        LauncherActivity.getItemAdapter(activity).notifyDataSetChanged();
    }
}
