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

    protected int clampScrollOffset(CoordinatorLayout coordinatorlayout, V view, int i)
    {
        // Integer.MIN_VALUE and Integer.MAX_VALUE as bounds, so only scrollTo's own checks limit
        // the offset.
        return scrollTo(coordinatorlayout, view, i, 0x80000000, 0x7fffffff);
    }

    protected boolean canDrag(V view)
    {
        return false;
    }

    /**
     * The delta is subtracted from the current offset. With a delta of 10 at offset -20, the
     * target is -30, which is then clamped to [j, k].
     */
    protected final int scrollByDelta(CoordinatorLayout coordinatorlayout, V view, int i, int j, int k)
    {
        return scrollTo(coordinatorlayout, view, getScrollOffset() - i, j, k);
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
    public boolean onTouchEvent(CoordinatorLayout coordinatorlayout, V view, MotionEvent motionevent)
    {
        if (touchSlop < 0)
        {
            touchSlop = ViewConfiguration.get(coordinatorlayout.getContext()).getScaledTouchSlop();
        }
        switch (motionevent.getActionMasked())
        {
        default:
            break;

        case 0:
            int k = (int) motionevent.getX();
            int i1 = (int) motionevent.getY();
            if (coordinatorlayout.isPointInChildBounds(view, k, i1) && canDrag(view))
            {
                lastTouchY = i1;
                activePointerId = motionevent.getPointerId(0);
                ensureVelocityTracker();
            } else
            {
                // Declines the rest of this gesture.
                return false;
            }
            break;

        case 1:
            if (velocityTracker != null)
            {
                velocityTracker.addMovement(motionevent);
                // Velocity in pixels per second. The fling range runs from minus the view height
                // to 0.
                velocityTracker.computeCurrentVelocity(1000);
                float f1 = velocityTracker.getYVelocity(activePointerId);
                fling(coordinatorlayout, view, -getViewHeight(view), 0, f1);
            }
            // fall through to the reset

        case 3: // '\003'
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

        case 2:
            int i = motionevent.findPointerIndex(activePointerId);
            // The tracked pointer is no longer in this event, so the move is not handled.
            if (i == -1)
            {
                return false;
            }
            int j = (int) motionevent.getY(i);
            // Positive when the finger moves up.
            int l = lastTouchY - j;
            // The slop is taken off the first step so the view does not jump. A 30 px move with a
            // slop of 8 scrolls 22.
            if (!isBeingDragged && Math.abs(l) > touchSlop)
            {
                isBeingDragged = true;
                if (l > 0)
                {
                    l -= touchSlop;
                } else
                {
                    l += touchSlop;
                }
            }
            if (isBeingDragged)
            {
                // Updated only while dragging, so moves below the slop add up until they cross it.
                lastTouchY = j;
                // The offset stays within [getMaxScrollHeight, 0].
                scrollByDelta(coordinatorlayout, view, l, getMaxScrollHeight(view), 0);
            }
            break;
        }

        if (velocityTracker != null)
        {
            velocityTracker.addMovement(motionevent);
        }
        return true;
    }

    protected int getScrollOffset()
    {
        return getOffset();
    }

    /**
     * Clamps i into [j, k], sets it as the offset and returns old minus new. Example: offset -10,
     * target -50, bounds [-40, 0] sets -40 and returns 30. It returns 0 and changes nothing when j
     * is 0 or the current offset is outside [j, k].
     */
    protected int scrollTo(CoordinatorLayout coordinatorlayout, V view, int i, int j, int k)
    {
        int l = getOffset();
        if (j != 0 && l >= j && l <= k)
        {
            i = MathUtils.clamp(i, j, k);
            if (l != i)
            {
                setOffset(i);
                return l - i;
            }
        }
        return 0;
    }

    protected int getViewHeight(V view)
    {
        return view.getHeight();
    }

    protected void onFlingEnd(CoordinatorLayout coordinatorlayout, V view)
    {
    }

    /**
     * Returns true while the fling is still animating. Returns false after calling onFlingEnd at
     * once when there is nothing to animate.
     */
    protected final boolean fling(CoordinatorLayout coordinatorlayout, V view, int i, int j, float f1)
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
        scroller.fling(0, getOffset(), 0, Math.round(f1), 0, 0, i, j);
        if (scroller.computeScrollOffset())
        {
            settleRunnable = new ScrollSettleRunnable(this, coordinatorlayout, view);
            ViewUtils.postOnAnimation(view, settleRunnable);
            return true;
        } else
        {
            onFlingEnd(coordinatorlayout, view);
            return false;
        }
    }

    /**
     * Takes the gesture only once a drag has started.
     */
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout coordinatorlayout, V view, MotionEvent motionevent)
    {
        boolean flag = true;
        if (touchSlop < 0)
        {
            touchSlop = ViewConfiguration.get(coordinatorlayout.getContext()).getScaledTouchSlop();
        }
        // a move while already dragging is taken without further checks
        if (motionevent.getAction() != 2 || !isBeingDragged)
        {
            switch (motionevent.getActionMasked())
            {
            default:
                break;

            case 0:
                // A fresh down clears any drag state left from an earlier gesture.
                isBeingDragged = false;
                int i = (int) motionevent.getX();
                int k = (int) motionevent.getY();
                if (canDrag(view) && coordinatorlayout.isPointInChildBounds(view, i, k))
                {
                    lastTouchY = k;
                    activePointerId = motionevent.getPointerId(0);
                    ensureVelocityTracker();
                }
                break;

            case 3: // '\003'
            case 1: // '\001'
                isBeingDragged = false;
                activePointerId = -1;
                if (velocityTracker != null)
                {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case 2:
                int l = activePointerId;
                if (l == -1)
                {
                    break;
                }
                int j = motionevent.findPointerIndex(l);
                if (j == -1)
                {
                    break;
                }
                l = (int) motionevent.getY(j);
                // Crossing the slop here only starts the drag and moves the reference point. The
                // other handler measures later moves from it.
                if (Math.abs(l - lastTouchY) > touchSlop)
                {
                    isBeingDragged = true;
                    lastTouchY = l;
                }
                break;
            }
            if (velocityTracker != null)
            {
                velocityTracker.addMovement(motionevent);
            }
            flag = isBeingDragged;
        }
        return flag;
    }
}
