/*
 * Routes each message to the activity by its what code: 1 runs onTimerStep, 2 runs onFinishStep,
 * and 3 or any other code does nothing. The no-argument Handler constructor binds it to the
 * creating thread's looper.
 */
package net.valmedex;

import android.os.Handler;
import android.os.Message;

import launcher.ui.LauncherActivity;

public class UpdateHandler extends Handler {
    final LauncherActivity activity;

    public UpdateHandler(LauncherActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 1) {
            LauncherActivity.onTimerStep(activity);
        }
        if (message.what == 2) {
            LauncherActivity.onFinishStep(activity);
        }
        if (message.what == 3) {
        }
    }
}
