/*
 * On each resume, checks for network access. Once access is there, it opens the screen set by
 * setNextActivity and runs the finishing step. The two buttons get their own listener classes,
 * built with this activity, and the static accessors let those classes reach the handler and the
 * check.
 */
package com.setup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.velsarex.tidy.app.R;

import net.valmedex.ActivityHandler;
import net.valmedex.DelayedRefreshClickListener;
import net.valmedex.FinishAfterCheckRunnable;
import net.valmedex.SetupCloseClickListener;
import net.valmedex.NetworkUtil;

/**
 * The setup gate: asks for the access the traffic service needs, checks again after the button,
 * and once access is there opens the next screen and closes.
 */
public class SetupActivity extends Activity {

    /**
     * This field is static, so its value is shared by every instance and must be set before this
     * screen resumes.
     */
    private static Class<? extends Activity> nextActivity;
    private final Handler handler = new ActivityHandler(this);

    public static void setNextActivity(Class<? extends Activity> next) {
        nextActivity = next;
    }

    public static Handler getHandler(SetupActivity activity) {
        return activity.handler;
    }

    /**
     * With access, opens the next screen, then starts the service if enabled and closes.
     */
    public static void handleCheck(SetupActivity activity) {
        if (NetworkUtil.hasAccess(activity.getApplicationContext())) {
            activity.startActivity(new Intent(activity, nextActivity));
            new FinishAfterCheckRunnable(activity).run();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setup_activity);
        findViewById(R.id.setup_allow).setOnClickListener(new DelayedRefreshClickListener(this));
        findViewById(R.id.setup_close).setOnClickListener(new SetupCloseClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checking on every resume catches access that was granted while the user was on another
        // screen.
        handleCheck(this);
    }
}
