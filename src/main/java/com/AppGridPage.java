/*
 * Lays out its child icons in a three-column grid, each icon centred in a cell a third of the page
 * wide and high, with columns mirrored in right-to-left layouts. setItems rebuilds the children
 * from the app list. addItem and removeItem change one icon and then pass the current icons to the
 * edit callback. Edit mode is kept here and copied to every icon, and it can turn on only when the
 * page is editable.
 */
package com;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import net.valmedex.AppIconView;
import net.valmedex.AppInfo;
import net.valmedex.LayoutUtils;
import net.valmedex.PageEditCallback;

/**
 * One page of the carousel: up to nine app icons in three rows of three. On an editable page a
 * long press starts edit mode, where icons are added and taken off (the edit callback saves the
 * page), and a tap beside the icons (onTouch, forwarded by the carousel) ends it.
 */
public class AppGridPage extends ViewGroup implements View.OnTouchListener, View.OnLongClickListener {

    private static final int COLUMNS = 3;

    private boolean editable;
    private boolean editMode;
    private OnClickListener clickListener;
    private PageEditCallback editCallback;

    public AppGridPage(Context context) {
        super(context);
    }

    public AppGridPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(List<AppInfo> items, boolean editable, OnClickListener clickListener) {
        // Both fields must be set before the icons are built, because addIcon reads them.
        this.editable = editable;
        this.clickListener = clickListener;
        removeAllViews();
        for (AppInfo item : items) {
            addIcon(item);
        }
    }

    public void setEditCallback(PageEditCallback editCallback) {
        this.editCallback = editCallback;
    }

    public void addItem(AppInfo item) {
        addIcon(item);
        // The callback receives the icons after the change, so setEditCallback must have been
        // called first.
        editCallback.onPageEdited(getIconViews());
    }

    public void removeItem(AppIconView icon) {
        removeView(icon);
        editCallback.onPageEdited(getIconViews());
    }

    public AppIconView[] getIconViews() {
        AppIconView[] icons = new AppIconView[getChildCount()];
        for (int i = 0; i < icons.length; i++) {
            icons[i] = (AppIconView) getChildAt(i);
        }
        return icons;
    }

    public void setEditMode(boolean editMode) {
        // A page that is not editable always stays out of edit mode, whatever is asked.
        this.editMode = editable && editMode;
        for (AppIconView icon : getIconViews()) {
            icon.setEditMode(this.editMode);
        }
    }

    public boolean isActive() {
        return editMode;
    }

    @Override
    public boolean onLongClick(View view) {
        setEditMode(true);
        return true;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only the lift of a finger ends edit mode. The touch is consumed either way.
        if (editMode && event.getActionMasked() == MotionEvent.ACTION_UP) {
            setEditMode(false);
        }
        return true;
    }

    private void addIcon(AppInfo item) {
        AppIconView icon = new AppIconView(getContext(), item);
        icon.setOnClickListener(clickListener);
        // Only editable pages react to a long press, so read-only pages never enter edit mode.
        if (editable) {
            icon.setOnLongClickListener(this);
        }
        // A new icon takes the page's current mode, so an icon added during edit mode shows its
        // edit state at once.
        icon.setEditMode(editMode);
        addView(icon);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Each icon may be at most a third of the page's measured width and height.
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth() / COLUMNS, MeasureSpec.AT_MOST);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight() / COLUMNS, MeasureSpec.AT_MOST);
        measureChildren(width, height);
    }

    /**
     * Each icon at the centre of its cell; the space around the icons takes the touches that turn
     * the carousel.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int cellWidth = (right - left) / COLUMNS;
        int cellHeight = (bottom - top) / COLUMNS;
        for (int i = 0; i < getChildCount(); i++) {
            View icon = getChildAt(i);
            // In right-to-left layouts the column is mirrored, so the first icon lands in column
            // 2.
            int column = LayoutUtils.isRtl(this) ? COLUMNS - 1 - i % COLUMNS : i % COLUMNS;
            // Example: a 300-pixel page has 100-pixel cells, so an 80-pixel icon in column 1
            // starts at x = 100 + 10 = 110. The row is i / 3, so index 3 starts the second row.
            int x = column * cellWidth + (cellWidth - icon.getMeasuredWidth()) / 2;
            int y = i / COLUMNS * cellHeight + (cellHeight - icon.getMeasuredHeight()) / 2;
            icon.layout(x, y, x + icon.getMeasuredWidth(), y + icon.getMeasuredHeight());
        }
    }
}
