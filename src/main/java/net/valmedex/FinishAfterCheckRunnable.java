package net.valmedex;

public class FinishAfterCheckRunnable
    implements Runnable
{

    public FinishAfterCheckRunnable(com.setup.SetupActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Without access nothing happens and the activity stays open. With access, it starts the
     * service if enabled and closes the activity.
     */
    @Override
    public void run()
    {
        if (NetworkUtil.hasAccess(activity.getApplicationContext()))
        {
            ServiceManager.startServiceIfEnabled(activity.getApplicationContext());
            activity.finish();
        }
    }

    final com.setup.SetupActivity activity;
}
