/*
 * Abstract sink for a scheduler's analytics: subclasses send named events with parameters and
 * store and read back an enabled flag.
 */
package net.valmedex;

import java.util.Map;

/**
 * What a Scheduler reports its events to, and where it keeps the enabled flag.
 */
public abstract class AnalyticsBase {

    protected abstract void reportEvent(String event, Map<String, Object> params);

    protected abstract void applyEnabled(boolean enabled);

    protected abstract boolean readEnabled();
}
