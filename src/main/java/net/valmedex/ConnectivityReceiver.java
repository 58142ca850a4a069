package net.valmedex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A network change starts the keep-alive service again if it is enabled; its overlay then tells
 * the listener whether mobile data is in use.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ServiceManager.startIfEnabled(context);
    }
}
