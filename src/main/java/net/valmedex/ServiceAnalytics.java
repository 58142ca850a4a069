package net.valmedex;

import java.util.Map;

/**
 * Passes scheduler events to ServiceManager's listener as messages.
 */
final class ServiceAnalytics extends AnalyticsBase
{

    ServiceAnalytics()
    {
    }

    @Override
    protected void reportEvent(String s, Map<String, Object> map)
    {
        if (ServiceManager.getListener() != null)
        {
            ServiceManager.getListener().showMessage(s);
        }
    }

    @Override
    protected void applyEnabled(boolean flag)
    {
        // Saves and applies only when the value actually changes.
        if (flag != readEnabled())
        {
            ServiceManager.saveEnabled(flag);
        }
    }

    @Override
    protected boolean readEnabled()
    {
        return ServiceManager.isEnabledSetting();
    }
}
