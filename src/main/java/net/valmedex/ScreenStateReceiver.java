/*
 * Every broadcast it receives, whatever its action, leads to the same call:
 * ServiceManager.startIfEnabled, which decides from the enabled setting whether anything starts.
 */
package net.valmedex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Screen on or off, unlock and the home key: each is a chance to start the keep-alive service
 * again if it was stopped while enabled.
 */
public class ScreenStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ServiceManager.startIfEnabled(context);
    }
}
