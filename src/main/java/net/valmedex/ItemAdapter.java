/*
 * Adapter for a list of cache groups. Each row shows an icon, name, size and share, plus a check
 * icon that follows the activity's selection list. Cards slide in from the right edge unless an
 * animation is running. animateItem does the slide with a ValueAnimator that moves the card from
 * the offscreen x back to 0.
 */
package net.valmedex;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.velsarex.tidy.app.R;

import java.util.ArrayList;

import launcher.ui.LauncherActivity;

public class ItemAdapter extends ItemAdapterBase<ItemHolderBase> {
    /**
     * Stays null until setItems is called, and getItemCount then returns 0, so no row is bound
     * before that.
     */
    private ArrayList<CacheGroup> items;
    final LauncherActivity activity;

    private ItemAdapter(LauncherActivity activity) {
        this.activity = activity;
    }

    // the handler parameter is not used
    public ItemAdapter(LauncherActivity activity, UpdateHandler handler) {
        this(activity);
    }

    @Override
    public ItemHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(activity, R.layout.ba, null);
        return new ItemViewHolder(activity, v);
    }

    @Override
    public void onBindViewHolder(final ItemHolderBase holder, final int position) {
        ItemViewHolder row = (ItemViewHolder) holder;
        row.position = position;
        CacheGroup group = items.get(position);
        row.icon.setImageDrawable(group.getIcon());
        row.title.setText(group.getName());
        row.sizeText.setText(StringConstants.cacheLabel + group.getSizeMb() + "M");
        row.percentText.setText(StringConstants.shareLabel + group.getPercent() + "%");
        // Each bind creates a new listener that holds this position and holder, so a recycled row
        // never toggles its old position.
        row.card.setOnClickListener(new ItemClickListener(this, position, row));
        // Resets x because a recycled holder may still carry an offscreen x from an earlier bind.
        row.card.setX(0f);
        ItemViewHolder.getIconView(row).setVisibility(View.VISIBLE);
        ItemViewHolder.getPlaceholderView(row).setVisibility(View.GONE);
        // In selection mode every row gets hr. Otherwise the icon follows the flag at this
        // position, so the selection list needs at least getItemCount entries.
        if (LauncherActivity.isSelectionMode(activity)) {
            ItemViewHolder.getIconView(row).setImageResource(R.drawable.hr);
        } else {
            if (LauncherActivity.getSelectionList(activity).get(position)) {
                ItemViewHolder.getIconView(row).setImageResource(R.drawable.hq);
            } else {
                ItemViewHolder.getIconView(row).setImageResource(R.drawable.hp);
            }
        }
        // The slide-in is skipped while the activity is animating. While touch is locked it
        // applies only to unselected rows, and selected rows stay at x 0.
        if ((!LauncherActivity.isTouchLocked(activity) || !LauncherActivity.getSelectionList(activity).get(position)) && !LauncherActivity.isAnimating(activity)) {
            // move the card out of view and slide it back in with a delay per position
            row.card.setX(LauncherActivity.getListWidth(activity) - DimensionUtils.dpToPx(16.0F));
            if (!LauncherActivity.isTouchLocked(activity)) {
                // Row n starts its slide after n times 100 ms, so row 3 waits 300 ms. While touch
                // is locked the card stays offscreen with no slide.
                LauncherActivity.getHandler(activity).postDelayed(new DelayedAnimateRunnable(this, row), position * 100);
            }
        }
    }

    /**
     * Moves the card from the list width minus 16 dp to 0 over 800 ms. ItemXAnimator applies each
     * int value, and ItemAnimationListener receives the animator's events.
     */
    void animateItem(ItemViewHolder holder) {
        ValueAnimator animator = ValueAnimator.ofInt(LauncherActivity.getListWidth(activity) - DimensionUtils.dpToPx(16.0F), 0);
        animator.addUpdateListener(new ItemXAnimator(this, holder));
        animator.addListener(new ItemAnimationListener(this));
        animator.setDuration(800);
        animator.start();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Stores the list without notifying the adapter, so rows change only after a refresh such as
     * NotifyRunnable's notifyDataSetChanged.
     */
    public void setItems(ArrayList<CacheGroup> items) {
        this.items = items;
    }
}
