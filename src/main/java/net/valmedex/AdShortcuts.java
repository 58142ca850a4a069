/*
 * Convenience calls into AdLoader, each building its request against the application context from
 * ServiceManager. buildConfig wires the shared native ad view ids into a NativeViewBinder for the
 * given layout. showWithCallback passes that config to AdLoader.show, and preload sends a bare
 * request through AdLoader.load. getInstance hands out one instance, made lazily.
 */
package net.valmedex;

import android.view.ViewGroup;

/**
 * The app's shortcuts into AdLoader: requests built with the shared native ad layout ids. Shared
 * instance, created on first use. enabled starts true.
 */
public class AdShortcuts
{

    public AdShortcuts()
    {
        enabled = true;
    }

    public static AdShortcuts getInstance()
    {
        if (instance == null)
        {
            // Double-checked locking: the lock is taken only while no instance exists, and the
            // volatile field makes a finished instance visible to other threads.
            synchronized (AdShortcuts.class)
            {
                if (instance == null)
                {
                    instance = new AdShortcuts();
                }
            }
        }
        return instance;
    }

    /**
     * The container is used only when useContainer is true. Otherwise null is passed. The ViewIds
     * bound here are looked up in layout layoutId.
     */
    public AdConfig buildConfig(ViewGroup container, String unitId, int layoutId, boolean useContainer)
    {
        if (!useContainer)
        {
            container = null;
        }
        return (new AdRequest(ServiceManager.getAppContext(), unitId)).setContainer(container).setViewBinder((new NativeViewBinder(ServiceManager.getAppContext())).setLayoutId(layoutId).setTitleId(ViewIds.adTitle).setTextId(ViewIds.adText).setIconId(ViewIds.adIcon).setImageId(ViewIds.adImage).setCallToActionId(ViewIds.adCallToAction).setPrivacyIconId(ViewIds.adPrivacyIcon).setMediaId(ViewIds.adMedia).setSponsoredId(ViewIds.adSponsored).setRatingId(ViewIds.adRating)).build();
    }

    /**
     * Loads an ad for unitId with no callback; AdLoader keeps it until a request shows it.
     */
    public void preload(String unitId)
    {
        // With no container and no view binder, a native ad cannot be presented, and load does not
        // show a full-screen one, so the loaded ad is kept for a later show of the same unit id.
        AdLoader.get(ServiceManager.getAppContext()).load(ServiceManager.getAppContext(), (new AdRequest(ServiceManager.getAppContext(), unitId)).build(), null);
    }

    /**
     * useContainer is passed on to buildConfig to decide whether container is used.
     */
    public void showWithCallback(String unitId, ViewGroup container, int layoutId, AdListenerBase<Ad> listener, boolean useContainer)
    {
        // Uses show rather than load, so a full-screen ad is displayed as soon as it is ready.
        AdLoader.get(ServiceManager.getAppContext()).show(ServiceManager.getAppContext(), buildConfig(container, unitId, layoutId, useContainer), listener);
    }

    private static volatile AdShortcuts instance;
    boolean enabled;
}
