/*
 * Records are turned into JSON on the caller's thread, then queued and posted on one single-thread
 * executor, so queue and retryPending need no locks. deliver posts the head of the queue and
 * removes it only after a 2xx reply, reporting one record to analytics each time. On an
 * IOException it stops and schedules at most one retry. create does not use its Context.
 */
package net.valmedex;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.LinkedList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the service's enabled flag through its AnalyticsBase and delivers records to the
 * collection server of the ConfigManager's config: each record as one JSON object in a POST, on a
 * background thread, in the order given. A record the server does not take stays queued, and the
 * queue is tried again one period (one unit of the given TimeUnit) later.
 */
public final class Scheduler {

    private final String name;
    private final ConfigManager config;
    private final TimeUnit period;
    private final AnalyticsBase analytics;
    /**
     * A single thread runs both sends and retries, so they never overlap.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    // Both are used only on the executor's thread.
    private final LinkedList<String> queue = new LinkedList<String>();
    /**
     * Set while a retry is scheduled, so repeated failures do not stack up further retries.
     */
    private boolean retryPending;

    private Scheduler(String name, ConfigManager config, TimeUnit period, AnalyticsBase analytics) {
        this.name = name;
        this.config = config;
        this.period = period;
        this.analytics = analytics;
    }

    public static Scheduler create(Context context, String name, ConfigManager config, TimeUnit period, AnalyticsBase analytics) {
        return new Scheduler(name, config, period, analytics);
    }

    public boolean isEnabled() {
        return analytics.readEnabled();
    }

    public void setEnabled(boolean enabled) {
        analytics.applyEnabled(enabled);
    }

    public void send(Serializable record) {
        // The JSON is built before the hand-off, so a record that the caller changes later does
        // not change what is sent.
        final String json = Json.toJson(record).toString();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                queue.add(json);
                // Each send also retries everything still queued, in order, ahead of the new
                // record.
                deliver();
            }
        });
    }

    final void deliver() {
        while (!queue.isEmpty()) {
            try {
                // peek leaves the record in the queue until the post succeeds, so a failure keeps
                // it at the head and the order is kept.
                post(queue.peek());
            } catch (IOException e) {
                if (!retryPending) {
                    retryPending = true;
                    // The retry waits one unit of period: with TimeUnit.MINUTES that is one
                    // minute.
                    executor.schedule(new Runnable() {
                        @Override
                        public void run() {
                            // Cleared before delivering, so that a new failure in this run can
                            // schedule the next retry.
                            retryPending = false;
                            deliver();
                        }
                    }, 1, period);
                }
                // Stops at the first failure, and later records wait behind the failed one.
                return;
            }
            queue.remove();
            // One analytics event per delivered record, under this scheduler's name, with a count
            // of 1.
            analytics.reportEvent(name, Collections.<String, Object>singletonMap("records", 1));
        }
    }

    private void post(String json) throws IOException {
        // The URL is read from the config on each post, so a changed collect URL takes effect with
        // the next record; a malformed URL throws an IOException and is retried like any other
        // failure.
        HttpURLConnection connection = (HttpURLConnection) new URL(config.getCollectUrl()).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            OutputStream out = connection.getOutputStream();
            out.write(json.getBytes("UTF-8"));
            out.close();
            // Any code outside 200 to 299, such as 404 or 500, counts as a failure and is retried,
            // while 204 passes.
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
        } finally {
            // Runs on success and failure alike, so each attempt releases its connection.
            connection.disconnect();
        }
    }
}
