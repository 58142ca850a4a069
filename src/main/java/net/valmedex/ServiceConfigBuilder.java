package net.valmedex;

/**
 * Setters return this for chaining. Fields left unset stay null in the built config, and no check
 * is made.
 */
public class ServiceConfigBuilder
{

    public ServiceConfigBuilder()
    {
    }

    public ServiceConfigBuilder setChannel(String channel)
    {
        this.channel = channel;
        return this;
    }

    public ServiceConfig build()
    {
        return new ServiceConfig(appKey, channel, listener);
    }

    public ServiceConfigBuilder setAppKey(String appKey)
    {
        this.appKey = appKey;
        return this;
    }

    public ServiceConfigBuilder setListener(AlertListener listener)
    {
        this.listener = listener;
        return this;
    }

    private String channel;
    private String appKey;
    private AlertListener listener;
}
