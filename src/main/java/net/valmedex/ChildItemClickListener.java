/*
 * Child-click listener that toggles the tapped junk item through the clean screen's adapter.
 */
package net.valmedex;

import android.view.View;
import android.widget.ExpandableListView;

import app.clean.ui.CleanActivity;

public class ChildItemClickListener implements ExpandableListView.OnChildClickListener {
    final CleanActivity activity;

    public ChildItemClickListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // A tap on an item checks or unchecks it; the adapter then refreshes the size to clean.
        CleanActivity.getAdapter(activity).toggle(groupPosition, childPosition);
        // Returning true consumes the click. While a clean runs, toggle does nothing, so taps are
        // then ignored.
        return true;
    }
}
