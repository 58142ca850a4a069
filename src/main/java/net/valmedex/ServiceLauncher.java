package net.valmedex;

import android.content.Context;
import android.content.Intent;

/**
 * Starts the app's keep-alive service (com.KeepAliveService, named by class name: its own issue
 * builds it) when a junk clean begins.
 */
public final class ServiceLauncher {

    private static final ServiceLauncher INSTANCE = new ServiceLauncher();

    private ServiceLauncher() {
    }

    public static ServiceLauncher getInstance() {
        return INSTANCE;
    }

    public void launch() {
        Context context = AppContextHolder.get();
        context.startService(new Intent().setClassName(context, "com.KeepAliveService"));
    }
}
