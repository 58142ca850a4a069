/*
 * Returns true, which consumes the touch, while the activity reports touch as locked. Otherwise it
 * returns false and the touch passes on to the view.
 */
package net.valmedex;

import android.view.MotionEvent;
import android.view.View;

import launcher.ui.LauncherActivity;

public class ConsumeTouchListener implements View.OnTouchListener {
    final LauncherActivity activity;

    public ConsumeTouchListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return LauncherActivity.isTouchLocked(activity);
    }
}
