package net.valmedex;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.math.MathUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

/**
 * Moves a view vertically by changing its offset, through drags and flings. Dragging only starts
 * where canDrag returns true, which by default is never.
 */
public abstract class VerticalFlingBehavior<V extends View> extends OffsetBehavior<V>
{
    // 是否正在拖动
    private boolean isBeingDragged;
    /**
     * -1 means no pointer is tracked.
     */
    private int activePointerId = -1;
    private int lastTouchY;
    /**
     * -1 until the first touch event reads the scaled touch slop from ViewConfiguration.
     */
    private int touchSlop = -1;
    private VelocityTracker velocityTracker;
    OverScroller scroller;
    private Runnable settleRunnable;

    public VerticalFlingBehavior()
    {
    }

    public VerticalFlingBehavior(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    private void ensureVelocityTracker()
    {
        if (velocityTracker == null)
        {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    protected int clampScrollOffset(CoordinatorLayout parent, V view, int offset)
    {
        // Integer.MIN_VALUE and Integer.MAX_VALUE as bounds, so only scrollTo's own checks limit
        // the offset.
        return scrollTo(parent, view, offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    protected boolean canDrag(V view)
    {
        return false;
    }

    /**
     * The delta is subtracted from the current offset. With a delta of 10 at offset -20, the
     * target is -30, which is then clamped to [minOffset, maxOffset].
     */
    protected final int scrollByDelta(CoordinatorLayout parent, V view, int delta, int minOffset, int maxOffset)
    {
        return scrollTo(parent, view, getScrollOffset() - delta, minOffset, maxOffset);
    }

    /**
     * Default lower bound: the view can move up by at most its own height.
     */
    protected int getMaxScrollHeight(V view)
    {
        return -view.getHeight();
    }

    /**
     * Returns false on a down outside the view or when dragging isn't allowed, and on a move whose
     * tracked pointer is gone. Otherwise returns true.
     */
    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V view, MotionEvent ev)
    {
        if (touchSlop < 0)
        {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        switch (ev.getActionMasked())
        {
        default:
            break;

        case MotionEvent.ACTION_DOWN:
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            if (parent.isPointInChildBounds(view, x, y) && canDrag(view))
            {
                lastTouchY = y;
                activePointerId = ev.getPointerId(0);
                ensureVelocityTracker();
            } else
            {
                // Declines the rest of this gesture.
                return false;
            }
            break;

        case MotionEvent.ACTION_UP:
            if (velocityTracker != null)
            {
                velocityTracker.addMovement(ev);
                // Velocity in pixels per second. The fling range runs from minus the view height
                // to 0.
                velocityTracker.computeCurrentVelocity(1000);
                float yVelocity = velocityTracker.getYVelocity(activePointerId);
                fling(parent, view, -getViewHeight(view), 0, yVelocity);
            }
            // fall through to the reset

        case MotionEvent.ACTION_CANCEL:
            // Up and cancel both clear the drag state and release the tracker, so the addMovement
            // below is skipped for them.
            isBeingDragged = false;
            activePointerId = -1;
            if (velocityTracker != null)
            {
                velocityTracker.recycle();
                velocityTracker = null;
            }
            break;

        case MotionEvent.ACTION_MOVE:
            int pointerIndex = ev.findPointerIndex(activePointerId);
            // The tracked pointer is no longer in this event, so the move is not handled.
            if (pointerIndex == -1)
            {
                return false;
            }
            int moveY = (int) ev.getY(pointerIndex);
            // Positive when the finger moves up.
            int dy = lastTouchY - moveY;
            // The slop is taken off the first step so the view does not jump. A 30 px move with a
            // slop of 8 scrolls 22.
            if (!isBeingDragged && Math.abs(dy) > touchSlop)
            {
                isBeingDragged = true;
                if (dy > 0)
                {
                    dy -= touchSlop;
                } else
                {
                    dy += touchSlop;
                }
            }
            if (isBeingDragged)
            {
                // Updated only while dragging, so moves below the slop add up until they cross it.
                lastTouchY = moveY;
                // The offset stays within [getMaxScrollHeight, 0].
                scrollByDelta(parent, view, dy, getMaxScrollHeight(view), 0);
            }
            break;
        }

        if (velocityTracker != null)
        {
            velocityTracker.addMovement(ev);
        }
        return true;
    }

    protected int getScrollOffset()
    {
        return getOffset();
    }

    /**
     * Clamps newOffset into [minOffset, maxOffset], sets it as the offset and returns old minus new.
     * Example: offset -10, target -50, bounds [-40, 0] sets -40 and returns 30. It returns 0 and
     * changes nothing when minOffset is 0 or the current offset is outside [minOffset, maxOffset].
     */
    protected int scrollTo(CoordinatorLayout parent, V view, int newOffset, int minOffset, int maxOffset)
    {
        int curOffset = getOffset();
        if (minOffset != 0 && curOffset >= minOffset && curOffset <= maxOffset)
        {
            newOffset = MathUtils.clamp(newOffset, minOffset, maxOffset);
            if (curOffset != newOffset)
            {
                setOffset(newOffset);
                return curOffset - newOffset;
            }
        }
        return 0;
    }

    protected int getViewHeight(V view)
    {
        return view.getHeight();
    }

    protected void onFlingEnd(CoordinatorLayout parent, V view)
    {
    }

    /**
     * Returns true while the fling is still animating. Returns false after calling onFlingEnd at
     * once when there is nothing to animate.
     */
    protected final boolean fling(CoordinatorLayout parent, V view, int minOffset, int maxOffset, float velocityY)
    {
        // A pending settle step from an earlier fling would fight this one.
        if (settleRunnable != null)
        {
            view.removeCallbacks(settleRunnable);
            settleRunnable = null;
        }
        if (scroller == null)
        {
            scroller = new OverScroller(view.getContext());
        }
        // Vertical only: the x start, velocity and range are all 0.
        scroller.fling(0, getOffset(), 0, Math.round(velocityY), 0, 0, minOffset, maxOffset);
        if (scroller.computeScrollOffset())
        {
            settleRunnable = new ScrollSettleRunnable(this, parent, view);
            ViewUtils.postOnAnimation(view, settleRunnable);
            return true;
        } else
        {
            onFlingEnd(parent, view);
            return false;
        }
    }

    /**
     * Takes the gesture only once a drag has started.
     */
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V view, MotionEvent ev)
    {
        boolean intercept = true;
        if (touchSlop < 0)
        {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        // a move while already dragging is taken without further checks
        if (ev.getAction() != MotionEvent.ACTION_MOVE || !isBeingDragged)
        {
            switch (ev.getActionMasked())
            {
            default:
                break;

            case MotionEvent.ACTION_DOWN:
                // A fresh down clears any drag state left from an earlier gesture.
                isBeingDragged = false;
                int x = (int) ev.getX();
                int y = (int) ev.getY();
                if (canDrag(view) && parent.isPointInChildBounds(view, x, y))
                {
                    lastTouchY = y;
                    activePointerId = ev.getPointerId(0);
                    ensureVelocityTracker();
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isBeingDragged = false;
                activePointerId = -1;
                if (velocityTracker != null)
                {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                int pointerId = activePointerId;
                if (pointerId == -1)
                {
                    break;
                }
                int pointerIndex = ev.findPointerIndex(pointerId);
                if (pointerIndex == -1)
                {
                    break;
                }
                int moveY = (int) ev.getY(pointerIndex);
                // Crossing the slop here only starts the drag and moves the reference point. The
                // other handler measures later moves from it.
                if (Math.abs(moveY - lastTouchY) > touchSlop)
                {
                    isBeingDragged = true;
                    lastTouchY = moveY;
                }
                break;
            }
            if (velocityTracker != null)
            {
                velocityTracker.addMovement(ev);
            }
            intercept = isBeingDragged;
        }
        return intercept;
    }
}
