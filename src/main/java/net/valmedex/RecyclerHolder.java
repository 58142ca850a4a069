/*
 * Wraps a row view in a RecyclerView view holder and adds no fields or behaviour of its own.
 */
package net.valmedex;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The support library's list row holder.
 */
public class RecyclerHolder extends RecyclerView.ViewHolder {

    public RecyclerHolder(View itemView) {
        super(itemView);
    }
}
