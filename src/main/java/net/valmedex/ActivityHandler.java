package net.valmedex;

import android.os.Handler;
import android.os.Message;

import com.setup.SetupActivity;

import java.lang.ref.WeakReference;

/**
 * Holds the activity weakly, so pending messages don't keep a finished activity alive. Messages
 * that arrive after it is collected are dropped.
 */
public class ActivityHandler extends Handler
{

    public ActivityHandler(SetupActivity activity)
    {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message message)
    {
        super.handleMessage(message);
        SetupActivity activity = activityRef.get();
        if (activity != null)
        {
            SetupActivity.handleCheck(activity);
        }
    }

    WeakReference<SetupActivity> activityRef;
}
