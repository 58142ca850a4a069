package net.valmedex;

import android.view.View;

public class DelayedRefreshClickListener
    implements android.view.View.OnClickListener
{

    public DelayedRefreshClickListener(com.setup.SetupActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Requests access, then sends message 0 after 800 ms so the handler checks again.
     */
    @Override
    public void onClick(View view)
    {
        NetworkUtil.requestAccess(activity.getApplicationContext());
        com.setup.SetupActivity.getHandler(activity).sendEmptyMessageDelayed(0, 800L);
    }

    final com.setup.SetupActivity activity;
}
