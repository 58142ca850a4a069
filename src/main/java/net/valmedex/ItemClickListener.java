/*
 * Outside selection mode, a click flips the selection flag of its bound position and swaps the row
 * icon to match. In selection mode the click does nothing.
 */
package net.valmedex;

import android.view.View;

import com.velsarex.tidy.app.R;

import launcher.ui.LauncherActivity;

class ItemClickListener implements View.OnClickListener {
    final ItemAdapter adapter;
    final int position;
    final ItemViewHolder holder;

    ItemClickListener(ItemAdapter adapter, int position, ItemViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (!LauncherActivity.isSelectionMode(adapter.activity)) {
            boolean selected = LauncherActivity.getSelectionList(adapter.activity).get(position);
            LauncherActivity.getSelectionList(adapter.activity).set(position, !selected);
            // selected holds the state before the flip, so a row that was selected now shows the
            // unselected icon hp.
            if (selected) {
                ItemViewHolder.getIconView(holder).setImageResource(R.drawable.hp);
            } else {
                ItemViewHolder.getIconView(holder).setImageResource(R.drawable.hq);
            }
            LauncherActivity.getCountdown(adapter.activity);
        }
    }
}
