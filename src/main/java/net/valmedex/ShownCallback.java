package net.valmedex;

/**
 * Passes show and failure to the base listener first, then to ServiceManager's listener when one
 * is set.
 */
public class ShownCallback extends AdListenerBase
{

    public ShownCallback(com.app.MainActivity activity)
    {
        owner = activity;
    }

    @Override
    public void onFailed(Object ad, int code, String message, Object error)
    {
        // Throws ClassCastException if ad is not an Ad.
        reportFailed((Ad)ad, code, message, error);
    }

    @Override
    public void onShown(Object ad)
    {
        reportShown((Ad)ad);
    }

    public void reportFailed(Ad ad, int code, String message, Object error)
    {
        super.onFailed(ad, code, message, error);
        if (ServiceManager.getListener() != null)
        {
            ServiceManager.getListener().showMessageWithTitle(PrefKeys.EVENT_AD_FAILED, message);
        }
    }

    public void reportShown(Ad ad)
    {
        super.onShown(ad);
        if (ServiceManager.getListener() != null)
        {
            ServiceManager.getListener().showMessage(PrefKeys.EVENT_AD_SHOWN);
        }
    }

    final com.app.MainActivity owner;
}
