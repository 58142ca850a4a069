/*
 * Registers itself for ACTION_BATTERY_CHANGED when constructed and reads the sticky intent that
 * registration returns. From each broadcast it records the percent, and a rate whenever the level
 * has moved since the last recorded change. It then pushes both the derived hours and the percent
 * to every listener.
 */
package net.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.text.format.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the platform's battery broadcasts: the charge in percent and the hours left at the rate
 * the charge last moved (to full while it rises, to empty while it falls).
 */
public class BatteryMonitor extends BroadcastReceiver {

    private final List<BatteryListener> listeners = new ArrayList<BatteryListener>();
    /**
     * A value of -1 marks that no broadcast has been seen yet.
     */
    private double percent = -1;
    private double percentPerHour;
    private long changedAt;

    public BatteryMonitor(Context context) {
        // The platform returns the last sticky battery intent here, so the current level is known
        // before the next broadcast arrives.
        Intent last = context.registerReceiver(this, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (last != null) {
            onReceive(context, last);
        }
    }

    public void addListener(BatteryListener listener) {
        listeners.add(listener);
    }

    public void removeListener(BatteryListener listener) {
        listeners.remove(listener);
    }

    /**
     * -1 until the first broadcast.
     */
    public double getPercent() {
        return percent;
    }

    /**
     * 0 until the charge has moved once.
     */
    public double getRemainingHours() {
        if (percentPerHour > 0) {
            return (100 - percent) / percentPerHour;
        }
        // While draining at -5 %/h with 40 % left, this gives 40 / 5 = 8 hours. While charging,
        // the branch above gives the hours to full instead.
        return percentPerHour < 0 ? percent / -percentPerHour : 0;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Broadcasts without a usable level or scale are ignored, and listeners are not called.
        if (level < 0 || scale <= 0) {
            return;
        }
        double now = level * 100.0 / scale;
        long time = SystemClock.elapsedRealtime();
        if (percent < 0) {
            changedAt = time;
        } else if (now != percent && time > changedAt) {
            // Going from 50 % to 51 % after 360000 ms gives 1 × 3600000 / 360000 = 10 %/h, which
            // leaves (100 − 51) / 10 = 4.9 hours to full.
            percentPerHour = (now - percent) * DateUtils.HOUR_IN_MILLIS / (time - changedAt);
            changedAt = time;
        }
        percent = now;
        // Iterates over a copy, so a listener can add or remove listeners during its callback
        // without breaking the loop.
        for (BatteryListener listener : new ArrayList<BatteryListener>(listeners)) {
            listener.onBatteryChanged(getRemainingHours(), percent);
        }
    }
}
