/*
 * Looks up the views of one boost-list row once, when the holder is built, so binding code reads
 * fields instead of calling findViewById. The text and image fields are visible within the
 * package. The state icon and placeholder are private and reached through the static getters. This
 * class never writes position.
 */
package net.valmedex;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsarex.tidy.app.R;

import launcher.ui.LauncherActivity;

/**
 * One row of the boost list (R.layout.ba): the app's icon, name, cache size and share on a card,
 * and the icon that shows the row's state.
 */
public class ItemViewHolder extends ItemHolderBase {

    int position;
    final ImageView icon;
    final TextView title;
    final TextView sizeText;
    final TextView percentText;
    final View card;
    private final ImageView stateIcon;
    private final View placeholder;

    public ItemViewHolder(LauncherActivity activity, View view) {
        // The activity parameter is not kept.
        super(view);
        // Inflated without a parent, so the row takes the list's width here.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        icon = (ImageView) view.findViewById(R.id.row_icon);
        title = (TextView) view.findViewById(R.id.row_title);
        sizeText = (TextView) view.findViewById(R.id.row_size);
        percentText = (TextView) view.findViewById(R.id.row_percent);
        card = view.findViewById(R.id.row_card);
        stateIcon = (ImageView) view.findViewById(R.id.row_state);
        placeholder = view.findViewById(R.id.row_placeholder);
    }

    /**
     * Static accessors expose the two private views; the caller passes the holder explicitly.
     */
    static ImageView getIconView(ItemViewHolder holder) {
        return holder.stateIcon;
    }

    static View getPlaceholderView(ItemViewHolder holder) {
        return holder.placeholder;
    }
}
