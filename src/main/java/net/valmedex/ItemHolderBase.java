/*
 * Shared RecyclerView.ViewHolder base that only passes the row view to the superclass.
 */
package net.valmedex;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base of the app's own list rows.
 */
public abstract class ItemHolderBase extends RecyclerView.ViewHolder {

    public ItemHolderBase(View itemView) {
        super(itemView);
    }
}
