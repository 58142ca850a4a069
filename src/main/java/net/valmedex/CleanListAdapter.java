/*
 * Backs the junk-clean expandable list with the group list the scan fills, drawing both group rows
 * and the pinned header through configureHeader. Taps arrive through toggle, which flips an item's
 * check unless setCleaning(true) has locked the list, then redraws and asks the size listener to
 * refresh. release drops the listener and detaches the adapter when the screen ends. A group's
 * size is shown only once the group is marked stopped, summed from its items in KB.
 */
package net.valmedex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListAdapter;
import android.widget.TextView;

import com.velsarex.tidy.app.R;

import java.util.ArrayList;

import app.clean.ui.CleanActivity;
import list.widget.expandable.header.HeaderExpandableListView;

/**
 * The junk-clean list: a row per group (its title, and its size once the scan is done with it) and
 * a checkable row per item. Group rows and the list's pinned header share one layout.
 */
public class CleanListAdapter extends BaseExpandableListAdapter implements HeaderExpandableListView.HeaderAdapter {

    private final LayoutInflater inflater;
    /**
     * The same list object the caller passed in, so groups and items the scan adds show up on the
     * next notifyDataSetChanged.
     */
    private final ArrayList<CleanGroup> groups;
    private final HeaderExpandableListView listView;
    private SizeChangeListener sizeChangeListener;
    /**
     * When true, toggle ignores taps and every check box is drawn disabled.
     */
    private boolean cleaning;

    public CleanListAdapter(CleanActivity activity, ArrayList<CleanGroup> groups, HeaderExpandableListView listView) {
        this.inflater = activity.getLayoutInflater();
        this.groups = groups;
        this.listView = listView;
    }

    public void setSizeChangeListener(SizeChangeListener listener) {
        sizeChangeListener = listener;
    }

    /** While cleaning, the checks are fixed. */
    public void setCleaning(boolean cleaning) {
        this.cleaning = cleaning;
        // Redraws so that every visible check box picks up the new enabled state.
        notifyDataSetChanged();
    }

    /** Flips an item's check and tells the size listener. */
    public void toggle(int groupPosition, int childPosition) {
        // While cleaning, the check is left as it is and the size listener is not called.
        if (cleaning) {
            return;
        }
        CleanItem item = getChild(groupPosition, childPosition);
        item.setChecked(!item.isChecked());
        notifyDataSetChanged();
        if (sizeChangeListener != null) {
            // The flag passed as true is interpreted by the listener, not here.
            sizeChangeListener.refreshSizeText(true);
        }
    }

    /** Lets go of the list and the listener when the screen closes. */
    public void release() {
        sizeChangeListener = null;
        // The cast picks which setAdapter overload receives the null.
        listView.setAdapter((ExpandableListAdapter) null);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).items.size();
    }

    @Override
    public CleanGroup getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public CleanItem getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).items.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group and child ids are their positions, and hasStableIds is false, so the list does not
        // rely on ids staying the same as items are added.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row is reused when one is given. Group rows use the header's layout, so
        // configureHeader can fill either.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.cb, parent, false);
        configureHeader(view, groupPosition);
        return view;
    }

    @Override
    public void configureHeader(View header, int groupPosition) {
        CleanGroup group = groups.get(groupPosition);
        ((TextView) header.findViewById(R.id.clean_group_title)).setText(group.title);
        TextView size = (TextView) header.findViewById(R.id.clean_group_size);
        if (group.stopped) {
            // The sum is taken anew on every draw. For example, items of 300 KB and 724 KB give
            // 1024 KB, which formatKb receives as 1048576 bytes.
            long total = 0;
            for (CleanItem item : group.items) {
                total += item.getSize();
            }
            size.setText(formatKb(total));
        } else {
            // Until the scan marks the group stopped, the size column shows the scanning text
            // instead of a partial sum.
            size.setText(R.string.clean_scanning);
        }
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(R.layout.clean_item, parent, false);
        CleanItem item = getChild(groupPosition, childPosition);
        ((TextView) view.findViewById(R.id.clean_item_name)).setText(item.getName());
        ((TextView) view.findViewById(R.id.clean_item_size)).setText(formatKb(item.getSize()));
        CheckBox check = (CheckBox) view.findViewById(R.id.clean_item_check);
        check.setChecked(item.isChecked());
        // The check box only mirrors the item's state and is disabled during a clean; the change
        // itself goes through toggle.
        check.setEnabled(!cleaning);
        return view;
    }

    private static String formatKb(long kb) {
        // Multiplies by 1024 to turn KB into bytes for SizeFormatter, then joins its value and
        // unit with a space.
        String[] size = SizeFormatter.format(kb * 1024);
        return size[0] + " " + size[1];
    }
}
