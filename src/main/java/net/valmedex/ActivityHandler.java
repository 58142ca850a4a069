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

    public ActivityHandler(com.setup.SetupActivity setupactivity)
    {
        activityRef = new WeakReference<>(setupactivity);
    }

    @Override
    public void handleMessage(Message message)
    {
        super.handleMessage(message);
        com.setup.SetupActivity setupactivity = activityRef.get();
        if (setupactivity != null)
        {
            com.setup.SetupActivity.handleCheck(setupactivity);
        }
    }

    WeakReference<com.setup.SetupActivity> activityRef;
}
