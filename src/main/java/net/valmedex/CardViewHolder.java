package net.valmedex;

import android.view.View;
import android.widget.TextView;

/**
 * Looks up the four text views once per holder. findViewById gives null for any id missing from
 * the item layout.
 */
public class CardViewHolder extends RecyclerHolder
{

    public CardViewHolder(CardListAdapter adapter, View view)
    {
        super(view);
        this.adapter = adapter;
        titleView = (TextView)view.findViewById(ViewIds.ITEM_TITLE);
        subtitleView = (TextView)view.findViewById(ViewIds.ITEM_SUBTITLE);
        detailView = (TextView)view.findViewById(ViewIds.ITEM_DETAIL);
        valueView = (TextView)view.findViewById(ViewIds.ITEM_VALUE);
    }

    TextView detailView;
    final CardListAdapter adapter;
    TextView subtitleView;
    TextView titleView;
    TextView valueView;
}
