/*
 * Measures received bytes for the speed overlay and keeps daily and all-time received totals in
 * SharedPreferences. Without init, sampleTraffic does nothing and the speed reads as 0, so init
 * comes first. start then resets the speed baseline and posts two loops to a SampleHandler, which
 * calls refreshSpeed every 2 s and sampleTraffic every 5 s until stop. refreshSpeed turns the byte
 * delta into text and sends it back through the handler to SpeedOverlay. sampleTraffic updates the
 * counters and the seven-day history, which getHistory expands into exactly seven dated entries.
 */
package net.valmedex;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.DateUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

public class TrafficMonitor {
    private static TrafficMonitor instance;
    private SharedPreferences prefs;
    private Context appContext;
    /**
     * Speed baseline for refreshSpeed. start resets it and each refresh moves it forward.
     */
    private long lastRxBytes = 0;
    private long lastSampleTime = 0;
    private SimpleDateFormat timeFormat;
    private SimpleDateFormat dateFormat;
    /**
     * Set only between start and stop; refreshSpeed sends nothing while it is null.
     */
    private Handler handler;

    private TrafficMonitor() {
    }

    /**
     * Adds the bytes received since the last sample to today's and all-time totals. It handles a
     * first run, a new day and a device restart, then records today's values in the history.
     */
    final void sampleTraffic() {
        if (prefs == null) {
            return;
        }
        if (timeFormat == null) {
            timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        }
        try {
            // TrafficStats counters run from boot, so only their differences between samples carry
            // meaning.
            long currentRx = TrafficStats.getTotalRxBytes();
            long currentMobileRx = TrafficStats.getMobileRxBytes();
            long currentTime = System.currentTimeMillis();
            long savedToday = prefs.getLong(PrefKeys.todayRxKey, 0);
            long savedMobileToday = prefs.getLong(PrefKeys.todayMobileRxKey, 0);
            long savedBase = prefs.getLong(PrefKeys.baseRxKey, 0);
            long savedMobileBase = prefs.getLong(PrefKeys.baseMobileRxKey, 0);
            // Wall-clock time minus uptime gives the boot instant
            long bootTime = currentTime - SystemClock.elapsedRealtime();
            long lastTime = prefs.getLong(PrefKeys.lastSampleTimeKey, 0);
            long allTime = prefs.getLong(PrefKeys.allTimeRxKey, 0);
            long allTimeMobile = prefs.getLong(PrefKeys.allTimeMobileRxKey, 0);
            if (TextUtils.isEmpty(prefs.getString(PrefKeys.dateKey, ""))) {
                // On a first run the base becomes the current reading, so the first delta is 0
                // rather than everything received since boot.
                savedBase = currentRx;
                savedMobileBase = currentMobileRx;
                prefs.edit().putString(PrefKeys.dateKey, timeFormat.format(new Date(bootTime))).apply();
            }
            String todayDate = dateFormat.format(new Date(currentTime));
            String lastDate = dateFormat.format(new Date(lastTime));
            if (!todayDate.equals(lastDate)) {
                // A different calendar day from the last sample restarts today's totals at 0. This
                // sample's delta still counts toward the new day.
                savedToday = 0;
                savedMobileToday = 0;
            }
            // Less uptime than time since the last sample means the device restarted in between and
            // the counters began again
            if (lastTime != 0 && SystemClock.elapsedRealtime() < currentTime - lastTime) {
                // A zero base makes the delta equal to the whole counter since the restart; for
                // example, currentRx 20000 adds 20000.
                savedBase = 0;
                savedMobileBase = 0;
                prefs.edit().putString(PrefKeys.dateKey, timeFormat.format(new Date(bootTime))).apply();
            }
            // Example: savedToday 5000, savedBase 100000 and currentRx 103000 give todayRx 8000.
            // The base then moves to 103000, so the next sample adds only the bytes received after
            // this one. The all-time counters grow by the same 3000.
            long todayRx = savedToday + (currentRx - savedBase);
            long todayMobile = savedMobileToday + (currentMobileRx - savedMobileBase);
            long newAllTime = allTime + (currentRx - savedBase);
            long newAllTimeMobile = allTimeMobile + (currentMobileRx - savedMobileBase);
            // Each value is saved with its own apply. The base and the sample time stored here are
            // what the next sample measures from.
            prefs.edit().putLong(PrefKeys.allTimeRxKey, newAllTime).apply();
            prefs.edit().putLong(PrefKeys.allTimeMobileRxKey, newAllTimeMobile).apply();
            prefs.edit().putLong(PrefKeys.todayRxKey, todayRx).apply();
            prefs.edit().putLong(PrefKeys.todayMobileRxKey, todayMobile).apply();
            prefs.edit().putLong(PrefKeys.baseRxKey, currentRx).apply();
            prefs.edit().putLong(PrefKeys.baseMobileRxKey, currentMobileRx).apply();
            prefs.edit().putLong(PrefKeys.lastSampleTimeKey, currentTime).apply();
            recordDailyTraffic(todayRx, todayMobile, currentTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Computes bytes per second since the previous call and posts the formatted text as a code-2
     * message. For example, 300000 more bytes after 2000 ms give 300000 * 1000 / 2000 = 150000,
     * which shows as 146 KB/S.
     */
    final void refreshSpeed() {
        long currentRx = getTotalRxBytes();
        long currentTime = System.currentTimeMillis();
        long speed = 0;
        // Guards the division when two calls fall in the same millisecond; the speed then stays 0.
        if (currentTime - lastSampleTime != 0) {
            speed = (currentRx - lastRxBytes) * 1000 / (currentTime - lastSampleTime);
        }
        lastSampleTime = currentTime;
        lastRxBytes = currentRx;
        if (handler != null) {
            try {
                String speedText = formatSpeed(speed);
                Message msg = Message.obtain();
                msg.obj = speedText;
                msg.what = 2;
                handler.sendMessage(msg);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Picks B, KB, MB or GB by the limits 1000, 1024000 and 1048576000, dividing by powers of
     * 1024. Commas are replaced so locales with a decimal comma still print a point. Values at or
     * below 0, including a counter that went down, show as 0 KB/S.
     */
    private static String formatSpeed(long speedBytes) {
        if (speedBytes <= 0)
            return "0 KB/S";
        if (speedBytes < 1000)
            return new DecimalFormat(pickDecimalPattern(speedBytes)).format(speedBytes).replace(",", ".") + " B/S";
        if (speedBytes < 1024000) {
            double kb = speedBytes / 1024.0;
            return new DecimalFormat(pickDecimalPattern(kb)).format(kb).replace(",", ".") + " KB/S";
        }
        if (speedBytes < 1048576000) {
            double mb = speedBytes / 1048576.0;
            return new DecimalFormat(pickDecimalPattern(mb)).format(mb).replace(",", ".") + " MB/S";
        }
        double gb = speedBytes / 1073741824.0;
        return new DecimalFormat(pickDecimalPattern(gb)).format(gb).replace(",", ".") + " GB/S";
    }

    /**
     * Returns 0 when there is no context or when the per-UID statistic reports UNSUPPORTED.
     * Otherwise it returns the device-wide total, not this app's own bytes.
     */
    private long getTotalRxBytes() {
        if (appContext == null || appContext.getApplicationInfo() == null) {
            return 0;
        }
        try {
            if (TrafficStats.getUidRxBytes(appContext.getApplicationInfo().uid) == TrafficStats.UNSUPPORTED) {
                return 0;
            }
            return TrafficStats.getTotalRxBytes();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Keeps about three significant digits: 3.456 becomes 3.46, 34.56 becomes 34.6 and 345.6
     * becomes 346.
     */
    private static String pickDecimalPattern(double value) {
        if (value < 10)
            return "0.00";
        if (value < 100)
            return "##.0";
        return "###";
    }

    /**
     * Uses the same limits and patterns as formatSpeed, with size units, and shows 0 KB for zero
     * or negative counts.
     */
    public static String formatBytes(long bytes) {
        if (bytes <= 0)
            return "0 KB";
        if (bytes < 1000)
            return new DecimalFormat(pickDecimalPattern(bytes)).format(bytes).replace(",", ".") + " B";
        if (bytes < 1024000) {
            double kb = bytes / 1024.0;
            return new DecimalFormat(pickDecimalPattern(kb)).format(kb).replace(",", ".") + " KB";
        }
        if (bytes < 1048576000) {
            double mb = bytes / 1048576.0;
            return new DecimalFormat(pickDecimalPattern(mb)).format(mb).replace(",", ".") + " MB";
        }
        double gb = bytes / 1073741824.0;
        return new DecimalFormat(pickDecimalPattern(gb)).format(gb).replace(",", ".") + " GB";
    }

    /**
     * Creates the single instance on the first call. It checks again under the class lock, so two
     * threads cannot both create one.
     */
    public static TrafficMonitor getInstance() {
        if (instance == null) {
            synchronized (TrafficMonitor.class) {
                if (instance == null) {
                    instance = new TrafficMonitor();
                }
            }
        }
        return instance;
    }

    // Keeps one entry per day, newest first, at most seven days
    private void recordDailyTraffic(long todayRx, long todayMobile, long currentTime) {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        }
        String historyJson = prefs.getString(PrefKeys.historyKey, "");
        TrackList historyList;
        Vector<TrackEntry> sessions;
        // An empty stored string starts a new list. Otherwise the list is parsed from JSON, and
        // the newest day is expected at index 0.
        if (TextUtils.isEmpty(historyJson)) {
            historyList = new TrackList();
            sessions = new Vector<TrackEntry>();
        } else {
            historyList = Json.fromJson(historyJson, TrackList.class);
            sessions = historyList.getSessions();
        }
        if (sessions.size() == 0) {
            TrackEntry newEntry = new TrackEntry();
            newEntry.setSessionToken(dateFormat.format(new Date(currentTime)));
            newEntry.setSessionTimeout(todayRx);
            newEntry.setSessionEnd(todayMobile);
            // setSessionTimeout receives the total, setSessionEnd the mobile bytes, and
            // setSessionLength the rest; for example, 8000 total and 3000 mobile give 5000.
            newEntry.setSessionLength(todayRx - todayMobile);
            sessions.add(newEntry);
        } else {
            TrackEntry todayEntry = sessions.get(0);
            String currentDate = dateFormat.format(new Date(currentTime));
            // On the same day as the newest entry, that entry is overwritten, since the day's
            // totals are cumulative. A new day is inserted at the front.
            if (currentDate.equalsIgnoreCase(todayEntry.getSessionToken())) {
                todayEntry.setSessionTimeout(todayRx);
                todayEntry.setSessionEnd(todayMobile);
                todayEntry.setSessionLength(todayRx - todayMobile);
            } else {
                TrackEntry newEntry = new TrackEntry();
                newEntry.setSessionTimeout(todayRx);
                newEntry.setSessionEnd(todayMobile);
                newEntry.setSessionLength(todayRx - todayMobile);
                newEntry.setSessionToken(dateFormat.format(new Date(currentTime)));
                sessions.add(0, newEntry);
                // Only one entry is added per call, so removing index 7 keeps the list at seven.
                if (sessions.size() > 7) {
                    sessions.remove(7);
                }
            }
        }
        historyList.setSessions(sessions);
        prefs.edit().putString(PrefKeys.historyKey, Json.toJson(historyList).toString()).apply();
    }

    /**
     * Removes pending loop messages and drops the handler, so queued samples and speed updates
     * stop. Calling it twice does nothing more.
     */
    public void stop() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Returns exactly seven entries, for today and the six days before, newest first. Days missing
     * from the stored history keep TrackEntry's default values. It opens the preferences itself if
     * init has not run.
     */
    public List<TrackEntry> getHistory(Context context) {
        List<TrackEntry> entries = new ArrayList<TrackEntry>();
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        }
        if (prefs == null) {
            prefs = context.getSharedPreferences(PrefKeys.prefsFileName, Context.MODE_PRIVATE);
        }
        long currentTime = System.currentTimeMillis();
        List<TrackEntry> sessions;
        String historyJson = prefs.getString(PrefKeys.historyKey, "");
        if (TextUtils.isEmpty(historyJson)) {
            sessions = new ArrayList<TrackEntry>();
        } else {
            TrackList historyList = Json.fromJson(historyJson, TrackList.class);
            sessions = historyList.getSessions();
        }
        for (int i = 0; i < 7; i++) {
            TrackEntry entry = new TrackEntry();
            entry.setSessionToken(dateFormat.format(new Date(currentTime)));
            currentTime = currentTime - DateUtils.DAY_IN_MILLIS;
            for (int j = 0; j < sessions.size(); j++) {
                if (entry.getSessionToken().equalsIgnoreCase(sessions.get(j).getSessionToken())) {
                    entry.setSessionTimeout(sessions.get(j).getSessionTimeout());
                    entry.setSessionEnd(sessions.get(j).getSessionEnd());
                    entry.setSessionLength(sessions.get(j).getSessionLength());
                    break;
                }
            }
            entries.add(entry);
        }
        return entries;
    }

    /**
     * Resets the formats and the speed baseline before posting, so the first speed covers only the
     * time since start. The sample loop begins after 500 ms and the speed loop after 1000 ms.
     */
    public void start() {
        timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        lastRxBytes = getTotalRxBytes();
        lastSampleTime = System.currentTimeMillis();
        // Ends the loops of an earlier start, so there is only ever one pair
        stop();
        handler = new SampleHandler(this);
        handler.sendEmptyMessageDelayed(0, 1000);
        handler.sendEmptyMessageDelayed(1, 500);
    }

    /**
     * Keeps the context used for the TrafficStats UID lookup and opens the private preferences
     * file named by prefsFileName.
     */
    public void init(Context context) {
        this.appContext = context;
        prefs = context.getSharedPreferences(PrefKeys.prefsFileName, Context.MODE_PRIVATE);
    }
}
