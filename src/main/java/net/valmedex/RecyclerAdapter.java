package net.valmedex;

import android.support.v7.widget.RecyclerView;

/**
 * The support library's list adapter, over RecyclerHolder rows.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerHolder> {
}
