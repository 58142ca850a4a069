package net.valmedex;

/**
 * Passes show and failure to the base listener first, then to ServiceManager's listener when one
 * is set.
 */
public class ShownCallback extends AdListenerBase
{

    public ShownCallback(com.app.MainActivity mainactivity)
    {
        owner = mainactivity;
    }

    @Override
    public void onFailed(Object obj, int i, String s, Object obj1)
    {
        // Throws ClassCastException if obj is not an Ad.
        reportFailed((Ad)obj, i, s, obj1);
    }

    @Override
    public void onShown(Object obj)
    {
        reportShown((Ad)obj);
    }

    public void reportFailed(Ad ad2, int i, String s, Object obj)
    {
        super.onFailed(ad2, i, s, obj);
        if (ServiceManager.getListener() != null)
        {
            ServiceManager.getListener().showMessageWithTitle(PrefKeys.EVENT_AD_FAILED, s);
        }
    }

    public void reportShown(Ad ad2)
    {
        super.onShown(ad2);
        if (ServiceManager.getListener() != null)
        {
            ServiceManager.getListener().showMessage(PrefKeys.EVENT_AD_SHOWN);
        }
    }

    final com.app.MainActivity owner;
}
