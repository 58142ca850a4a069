/*
 * RecyclerView adapter for a cache list mixing header rows and checkable file rows. The row type
 * follows CacheItem.isHeader, which also picks the layout and how a row is bound. All item rows
 * share this adapter as their click listener and find their item through the check box's tag. A
 * click copies the box's state into the item and then calls the selection callback.
 */
package net.valmedex;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velsarex.tidy.app.R;

import java.util.List;

/**
 * Rows of a cache list: a header row for each section, and a row with a check box for each item.
 * Checking a row selects its item and tells the selection callback.
 */
public class CacheListAdapter extends RecyclerView.Adapter<CacheListAdapter.RowHolder> implements View.OnClickListener {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private final Context context;
    /**
     * Null until setItems is called, and then the list shows no rows. setItems does not redraw by
     * itself.
     */
    private List<CacheItem> items;
    private SelectionCallback selectionCallback;

    public CacheListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<CacheItem> items) {
        this.items = items;
    }

    public void setSelectionCallback(SelectionCallback selectionCallback) {
        this.selectionCallback = selectionCallback;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).isHeader() ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header rows inflate cache_header, whose root view must be a TextView, because binding
        // casts itemView to TextView.
        int layout = viewType == TYPE_HEADER ? R.layout.cache_header : R.layout.cache_item;
        return new RowHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        CacheItem item = items.get(position);
        if (item.isHeader()) {
            ((TextView) holder.itemView).setText(item.getName());
            return;
        }
        CheckBox check = (CheckBox) holder.itemView.findViewById(R.id.cache_check);
        check.setText(item.getName());
        check.setChecked(item.isSelected());
        // The tag carries the bound item, so the one shared listener knows which item a click
        // belongs to, even after a recycled row is bound to another item.
        check.setTag(item);
        check.setOnClickListener(this);
        TextView detail = (TextView) holder.itemView.findViewById(R.id.cache_detail);
        // The detail line joins the short size text and the group with two spaces, for example
        // "1.2 MB  app cache".
        detail.setText(Formatter.formatShortFileSize(context, item.getSize()) + "  " + item.getGroup());
    }

    @Override
    public void onClick(View view) {
        ((CacheItem) view.getTag()).setSelected(((CheckBox) view).isChecked());
        // setSelectionCallback must have been called before any row is clicked, since the callback
        // is used here without a null check.
        selectionCallback.onSelectionChanged();
    }

    static class RowHolder extends RecyclerView.ViewHolder {

        RowHolder(View view) {
            super(view);
        }
    }
}
