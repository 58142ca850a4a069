/*
 * An eagerly created singleton that takes its context from AppContextHolder, so launch needs no
 * caller context. Calling startService while the service already runs delivers another start
 * command to it rather than creating a second one.
 */
package net.valmedex;

import android.content.Context;
import android.content.Intent;

import com.KeepAliveService;

/**
 * Starts the app's keep-alive service, which runs the traffic monitor and the speed overlay, when a
 * junk clean begins.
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
        context.startService(new Intent(context, KeepAliveService.class));
    }
}
