package net.valmedex;

/**
 * Settings for init. The constructor is package-private, so configs come from
 * ServiceConfigBuilder.
 */
public class ServiceConfig
{

    ServiceConfig(String s, String s1, AlertListener alertlistener)
    {
        appKey = s;
        channel = s1;
        listener = alertlistener;
    }

    public final String appKey;
    public final String channel;
    public final AlertListener listener;
}
