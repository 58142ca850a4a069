/*
 * The junk scan calls this with each item it finds and once when it ends; each call updates the
 * clean activity's groups, adapter and views.
 */
package net.valmedex;

import android.view.View;

import com.velsarex.tidy.app.R;

import app.clean.ui.CleanActivity;

/**
 * Hears the junk scan on the main thread: each find goes into its group, and the end (done or
 * stopped) makes the groups final, opens the list to taps and slides the clean button in.
 */
public class ScanListener {

    final CleanActivity activity;

    public ScanListener(CleanActivity activity) {
        this.activity = activity;
    }

    public void onItemFound(int group, CleanItem item) {
        ((CleanGroup) CleanActivity.getCleanItems(activity).get(group)).items.add(item);
        // The group index must be valid in the activity's list, and the whole list is redrawn
        // after every single item.
        CleanActivity.getAdapter(activity).notifyDataSetChanged();
        activity.refreshSizeText(false);
    }

    public void onFinished() {
        CleanActivity.setRunning(activity, false);
        // Every group is marked stopped, including those in which nothing was found.
        for (Object group : CleanActivity.getCleanItems(activity)) {
            ((CleanGroup) group).stopped = true;
        }
        CleanActivity.getAdapter(activity).notifyDataSetChanged();
        CleanActivity.getExpandableList(activity).setEnabled(true);
        // The action layout is hidden before the clean panel is shown.
        CleanActivity.getActionLayout(activity).setVisibility(View.GONE);
        CleanActivity.getTitleText(activity).setText(R.string.clean_found);
        CleanActivity.showCleanPanel(activity);
    }
}
