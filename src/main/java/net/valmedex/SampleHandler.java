/*
 * Drives TrafficMonitor's two repeating loops on one Handler: code 0 refreshes the speed every 2 s
 * and code 1 samples traffic every 5 s. Code 2 carries the formatted speed text to the overlay.
 */
package net.valmedex;

import android.os.Handler;
import android.os.Message;

class SampleHandler extends Handler {
    final TrafficMonitor monitor;

    SampleHandler(TrafficMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 0) {
            monitor.refreshSpeed();
            sendEmptyMessageDelayed(0, 2000);
        } else if (msg.what == 1) {
            monitor.sampleTraffic();
            sendEmptyMessageDelayed(1, 5000);
        } else if (msg.what == 2) {
            SpeedOverlay.setSpeedText((String) msg.obj);
        }
    }
}
