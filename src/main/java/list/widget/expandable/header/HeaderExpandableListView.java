/*
 * Draws a copy of the current expanded group's header over the top of the list, so it stays in
 * place while that group's children scroll beneath it. setHeaderView stores the view, makes the
 * list its own scroll listener and asks for a layout. Every layout pass and every scroll event
 * then calls configureHeader, which sets headerVisible and positions the header. dispatchDraw runs
 * after the rows are drawn and paints the header over them. The header view and the headerVisible
 * flag are the only state these calls share.
 */
package list.widget.expandable.header;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView that pins the header of the open group at its top while the group's
 * children scroll under it; the next group's row pushes it up. The adapter fills the header.
 */
public class HeaderExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {

    /** Fills the pinned header for a group. */
    public interface HeaderAdapter {
        void configureHeader(View header, int groupPosition);
    }

    /**
     * Never added as a child of the list, so this class has to measure it, lay it out and draw it
     * by hand.
     */
    private View header;
    private boolean headerVisible;

    public HeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeaderView(View view) {
        header = view;
        setOnScrollListener(this);
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        configureHeader();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (headerVisible) {
            drawChild(canvas, header, getDrawingTime());
        }
    }

    private void configureHeader() {
        // Cleared first so that every early return below leaves the header hidden.
        headerVisible = false;
        if (header == null || !(getExpandableListAdapter() instanceof HeaderAdapter)) {
            return;
        }
        int first = getFirstVisiblePosition();
        // The group that owns the top visible row, whether that row is the group's own row or one
        // of its children.
        int group = getPackedPositionGroup(getExpandableListPosition(first));
        if (group < 0 || !isGroupExpanded(group)) {
            return;
        }
        ((HeaderAdapter) getExpandableListAdapter()).configureHeader(header, group);
        // The width is fixed to the list's width, and the height is unspecified so the header
        // takes its natural height.
        header.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = header.getMeasuredHeight();
        int top = 0;
        View next = getChildAt(1);
        // Push-up case, used only when the second visible row is a group row that overlaps the
        // header. With a height of 48 and that row's top at 30, top becomes -18, so the header's
        // bottom edge meets the next group's row.
        if (next != null && next.getTop() < height
                && getPackedPositionType(getExpandableListPosition(first + 1)) == PACKED_POSITION_TYPE_GROUP) {
            top = next.getTop() - height;
        }
        header.layout(0, top, header.getMeasuredWidth(), top + height);
        headerVisible = true;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        configureHeader();
        // Forces a redraw so that dispatchDraw paints the header at its new position.
        invalidate();
    }
}
