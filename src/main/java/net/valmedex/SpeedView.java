/*
 * Other code places the view in a window and must call setParams before the first touch, since a
 * touch reads and changes those params. A touch that moves past the system touch slop becomes a
 * drag that moves the window vertically. A touch that never passes the slop ends in performClick,
 * which opens the main activity through SpeedOverlay.
 */
package net.valmedex;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.TextView;

import com.velsarex.tidy.app.R;

/**
 * The overlay's view: the download speed on a small tab of width x height pixels. Dragged up or
 * down it moves its overlay window; tapped it opens the traffic screen.
 */
public class SpeedView extends TextView {

    /**
     * Tab size in pixels, converted from dp once per view.
     */
    final int width = DimensionUtils.dpToPx(76);
    final int height = DimensionUtils.dpToPx(28);
    private WindowManager.LayoutParams params;
    private float downY;
    private int downWindowY;
    private boolean dragged;

    public SpeedView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(12);
        setTextColor(getResources().getColor(R.color.speed_text));
        setBackgroundColor(getResources().getColor(R.color.speed_background));
    }

    /**
     * The layout params the overlay window was added with; a drag changes their y.
     */
    public void setParams(WindowManager.LayoutParams params) {
        this.params = params;
    }

    public void setSpeedText(String speedText) {
        setText(speedText);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen Y is used because the window itself moves during the drag, so a
                // view-relative Y would shift under the finger.
                downY = event.getRawY();
                downWindowY = params.y;
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                int dy = (int) (event.getRawY() - downY);
                // Once the slop is passed, dragged stays true for the rest of the gesture, so
                // small moves back do not turn it into a tap.
                dragged = dragged || Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (dragged && getParent() != null) {
                    // Down at raw Y 400 with window y 100, a move to 450 gives dy 50 and, once
                    // past the slop, a window y of 150.
                    params.y = downWindowY + dy;
                    ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(this, params);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        SpeedOverlay.openMainActivity(getContext());
        return true;
    }
}
