// Stand-in for the Presage SDK (ad service): setContext and start are accepted; adToServe shows one
// test ad once started, whose handler hears on the main looper that it is shown and then closed.
// Nothing is drawn.
package io.presage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.presage.utils.IADHandler;

public class Presage {

    private static final Presage INSTANCE = new Presage();

    private boolean started;

    public static Presage getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
    }

    public void start() {
        started = true;
    }

    public void adToServe(String type, final IADHandler handler) {
        if (!started) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                handler.onAdShown();
                handler.onAdClosed();
            }
        });
    }
}
