package net.valmedex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Row 0 shows a fixed title. Other rows show the entry's session token.
 */
public class CardListAdapter extends RecyclerAdapter
{

    public CardListAdapter(Context context)
    {
        this.context = context;
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position)
    {
        bindViewHolder((CardViewHolder)holder, position);
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return createCardViewHolder(parent, viewType);
    }

    public CardViewHolder createCardViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(LayoutIds.LAYOUT_ITEM, parent, false);
        return new CardViewHolder(this, view);
    }

    /**
     * Keeps the list as given. Each call triggers a full refresh.
     */
    public void setItems(List<TrackEntry> list)
    {
        items = list;
        notifyDataSetChanged();
    }

    /**
     * Row 0 still reads items.get(0) for its three values, so the first element must be a real
     * entry. Only its title is replaced.
     */
    public void bindViewHolder(CardViewHolder holder, int position)
    {
        if (position == 0)
        {
            holder.titleView.setText(PrefKeys.FIRST_ITEM_TITLE);
        } else
        {
            holder.titleView.setText(items.get(position).getSessionToken());
        }
        // All three numbers are formatted with TrafficMonitor.formatBytes.
        holder.valueView.setText(TrafficMonitor.formatBytes(items.get(position).getSessionTimeout()));
        holder.subtitleView.setText(TrafficMonitor.formatBytes(items.get(position).getSessionEnd()));
        holder.detailView.setText(TrafficMonitor.formatBytes(items.get(position).getSessionLength()));
    }

    private Context context;
    private List<TrackEntry> items;
}
