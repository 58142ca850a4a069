// Stand-in for Baidu Mobads' banner AdView (ad service): a view that loads on creation and then
// shows one plain test banner whose text names the network and the placement; the registered
// listener hears, on the main looper, that it is loaded and shown.
package com.baidu.mobads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    private AdViewListener listener;
    private boolean destroyed;

    public AdView(Context context, final String placementId) {
        super(context);
        setGravity(Gravity.CENTER);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                setText("Baidu test ad, placement " + placementId);
                listener.onAdLoaded();
                listener.onAdShown();
            }
        });
    }

    public static void setAppSid(Context context, String appSid) {
    }

    public void setListener(AdViewListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        destroyed = true;
    }
}
