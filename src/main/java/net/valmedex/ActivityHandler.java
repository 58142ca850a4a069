package net.valmedex;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Holds the activity weakly, so pending messages don't keep a finished activity alive. Messages
 * that arrive after it is collected are dropped.
 */
public class ActivityHandler extends Handler
{

    public ActivityHandler(com.setup.SetupActivity activity)
    {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message message)
    {
        super.handleMessage(message);
        com.setup.SetupActivity activity = activityRef.get();
        if (activity != null)
        {
            com.setup.SetupActivity.handleCheck(activity);
        }
    }

    WeakReference<com.setup.SetupActivity> activityRef;
}
