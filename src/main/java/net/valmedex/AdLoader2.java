package net.valmedex;

import android.view.ViewGroup;

/**
 * Shared instance, created on first use. enabled starts true.
 */
public class AdLoader2
{

    public AdLoader2()
    {
        enabled = true;
    }

    public static AdLoader2 getInstance()
    {
        if (instance == null)
        {
            synchronized (AdLoader2.class)
            {
                if (instance == null)
                {
                    instance = new AdLoader2();
                }
            }
        }
        return instance;
    }

    /**
     * The container is used only when flag is true. Otherwise null is passed. The ViewIds bound
     * here are looked up in layout i.
     */
    public AdConfig buildAdView(ViewGroup viewgroup, String s, int i, boolean flag)
    {
        if (flag && viewgroup != null)
        {
            viewgroup = viewgroup;
        } else
        {
            viewgroup = null;
        }
        return (new AdRequest(ServiceManager.getAppContext(), s)).setContainer(viewgroup).setViewBinder((new NativeViewBinder(ServiceManager.getAppContext())).setLayoutId(i).setTitleId(ViewIds.adTitle).setTextId(ViewIds.adText).setIconId(ViewIds.adIcon).setImageId(ViewIds.adImage).setCallToActionId(ViewIds.adCallToAction).setPrivacyIconId(ViewIds.adPrivacyIcon).setMediaId(ViewIds.adMedia).setSponsoredId(ViewIds.adSponsored).setRatingId(ViewIds.adRating)).build();
    }

    /**
     * Loads an ad for id s with no callback.
     */
    public void showMessage(String s)
    {
        AdLoader.get(ServiceManager.getAppContext()).load(ServiceManager.getAppContext(), (new AdRequest(ServiceManager.getAppContext(), s)).build(), null);
    }

    /**
     * flag is passed on to buildAdView to decide whether viewgroup is used.
     */
    public void showWithCallback(String s, ViewGroup viewgroup, int i, AdListenerBase<Ad2> adlistenerbase, boolean flag)
    {
        AdLoader.get(ServiceManager.getAppContext()).show(ServiceManager.getAppContext(), buildAdView(viewgroup, s, i, flag), adlistenerbase);
    }

    private static volatile AdLoader2 instance;
    boolean enabled;
}
