package net.valmedex;

import android.support.v7.widget.RecyclerView;

/**
 * Base of the app's own list adapters.
 */
public abstract class ItemAdapterBase<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
