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
    protected void reportEvent(String event, Map<String, Object> params)
    {
        if (ServiceManager.getListener() != null)
        {
            ServiceManager.getListener().showMessage(event);
        }
    }

    @Override
    protected void applyEnabled(boolean enabled)
    {
        // Saves and applies only when the value actually changes.
        if (enabled != readEnabled())
        {
            ServiceManager.saveEnabled(enabled);
        }
    }

    @Override
    protected boolean readEnabled()
    {
        return ServiceManager.isEnabledSetting();
    }
}
