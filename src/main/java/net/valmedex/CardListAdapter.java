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

    public CardListAdapter(Context context1)
    {
        context = context1;
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder recyclerholder, int i)
    {
        bindViewHolder((CardViewHolder)recyclerholder, i);
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        return createCardViewHolder(viewgroup, i);
    }

    public CardViewHolder createCardViewHolder(ViewGroup viewgroup, int i)
    {
        View view = LayoutInflater.from(context).inflate(LayoutIds.LAYOUT_ITEM, viewgroup, false);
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
    public void bindViewHolder(CardViewHolder cardviewholder, int i)
    {
        if (i == 0)
        {
            cardviewholder.titleView.setText(PrefKeys.FIRST_ITEM_TITLE);
        } else
        {
            cardviewholder.titleView.setText(items.get(i).getSessionToken());
        }
        // All three numbers are formatted with TrafficMonitor.formatBytes.
        cardviewholder.valueView.setText(TrafficMonitor.formatBytes(items.get(i).getSessionTimeout()));
        cardviewholder.subtitleView.setText(TrafficMonitor.formatBytes(items.get(i).getSessionEnd()));
        cardviewholder.detailView.setText(TrafficMonitor.formatBytes(items.get(i).getSessionLength()));
    }

    private Context context;
    private List<TrackEntry> items;
}
