package net.valmedex;

/**
 * Settings for init. The constructor is package-private, so configs come from
 * ServiceConfigBuilder.
 */
public class ServiceConfig
{

    ServiceConfig(String appKey, String channel, AlertListener listener)
    {
        this.appKey = appKey;
        this.channel = channel;
        this.listener = listener;
    }

    public final String appKey;
    public final String channel;
    public final AlertListener listener;
}
