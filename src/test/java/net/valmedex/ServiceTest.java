/*
 * Robolectric tests of traffic monitoring and its on/off control. TrafficStats counters are set by
 * hand and the main looper's clock is advanced, so MonitorService takes samples. Those samples
 * drive the speed overlay, today's entry, and the day rollover into history, which MainActivity
 * then lists. Other tests drive ServiceManager's enabled flag through the screen's switch and
 * broadcasts, and send records to a local collection server. ServiceManager, TrafficMonitor and
 * the overlay keep static state. Alerts are captured in messages, and setUp waits for the
 * application's start-up tasks.
 */
package net.valmedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.TrafficStats;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import collect.CollectServer;
import com.app.MainActivity;
import com.hi.mdn.MonitorService;
import com.velsarex.tidy.app.R;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import net.core.ServiceInitTask;
import net.core.TaskExecutor;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ServiceTest.UidStats.class, instrumentedPackages = "net.valmedex")
public class ServiceTest {

    /** Per-UID statistics are supported on devices; Robolectric reports them unsupported. */
    @Implements(TrafficStats.class)
    public static class UidStats extends ShadowTrafficStats {
        /**
         * A constant 0 keeps the per-UID counter from changing between samples.
         */
        @Implementation
        protected static long getUidRxBytes(int uid) {
            return 0;
        }
    }

    private final List<String> messages = new ArrayList<String>();
    /**
     * Titles and message keys go into the same list, so tests compare entries directly with the
     * PrefKeys event constants, in the order they were raised.
     */
    private final AlertListener listener = new AlertListener() {
        @Override
        public void showMessageWithTitle(String title, String msgKey) {
            messages.add(title);
        }

        @Override
        public void showMessage(String msgKey) {
            messages.add(msgKey);
        }
    };
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        // The application's own start-up tasks finish first.
        final CountDownLatch done = new CountDownLatch(1);
        // The latch is released only when the executor reaches this empty task. The await has no
        // timeout, so a stuck executor stalls the test.
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                done.countDown();
            }
        });
        done.await();
    }

    private void init(String appKey) {
        // The channel is fixed at "gp", which the collection test later finds in the sent records;
        // the app key may be null to test the not-ready path.
        ServiceManager.init(app, new ServiceConfigBuilder().setAppKey(appKey).setChannel("gp").setListener(listener).build());
    }

    private static void idle(long seconds) {
        // Advances the main looper's clock by whole seconds and runs every task due in that time,
        // which is what moves the sampling loops forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Returns the text of the SpeedView among the window manager's added views, or null when the
     * overlay is not attached.
     */
    private String overlayText() {
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            if (view instanceof SpeedView) {
                return ((TextView) view).getText().toString();
            }
        }
        return null;
    }

    private static String row(RecyclerView list, int position) {
        // findViewByPosition returns null for rows not laid out, so this only works for rows on
        // screen.
        View item = list.getLayoutManager().findViewByPosition(position);
        return ((TextView) item.findViewById(R.id.item_title)).getText() + " " + ((TextView) item.findViewById(R.id.item_value)).getText()
                + " " + ((TextView) item.findViewById(R.id.item_subtitle)).getText() + " " + ((TextView) item.findViewById(R.id.item_detail)).getText();
    }

    @Test
    public void samplesGiveSpeedAndTodayAndADayChangeMovesTodayIntoTheHistory() {
        new ServiceInitTask(app).run();
        // These first counter values are the baseline. The first sample sees no change and shows
        // "0 KB/S".
        ShadowTrafficStats.setTotalRxBytes(1000000);
        ShadowTrafficStats.setMobileRxBytes(400000);
        ServiceController<MonitorService> service = Robolectric.buildService(MonitorService.class).create().startCommand(0, 1);
        // A second start must not add another pair of sampling loops.
        service.startCommand(0, 2);
        idle(1);
        assertEquals("0 KB/S", overlayText());

        // Total grows by 300,000 and mobile by 100,000. Over the 2 s sample that is 150,000 B/s,
        // or about 146.5 KB/s, shown as "146 KB/S".
        ShadowTrafficStats.setTotalRxBytes(1300000);
        ShadowTrafficStats.setMobileRxBytes(500000);
        idle(2);
        assertEquals("146 KB/S", overlayText());
        idle(3);
        // Today's entry stores total bytes (300,000), mobile bytes (100,000), and their difference
        // (200,000) in these three fields.
        TrackEntry today = TrafficMonitor.getInstance().getHistory(app).get(0);
        assertEquals(300000, today.getSessionTimeout());
        assertEquals(100000, today.getSessionEnd());
        assertEquals(200000, today.getSessionLength());
        // A minute with no new bytes must leave today's total unchanged, so samples add deltas
        // rather than re-adding totals.
        idle(60);
        assertEquals(300000, TrafficMonitor.getInstance().getHistory(app).get(0).getSessionTimeout());

        // The date is taken from the same uptime clock that ShadowSystemClock advances, in the
        // yyyy-MM-dd form the session tokens use.
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(SystemClock.uptimeMillis()));
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        // After the day change only total grows, by 50,000; mobile stays put, so today's mobile
        // count is 0.
        ShadowTrafficStats.setTotalRxBytes(1350000);
        idle(6);
        // The all-time counter grows by each sample's new bytes only.
        assertEquals(350000, app.getSharedPreferences(PrefKeys.prefsFileName, Context.MODE_PRIVATE).getLong(PrefKeys.allTimeRxKey, 0));
        List<TrackEntry> history = TrafficMonitor.getInstance().getHistory(app);
        // History holds seven entries, newest first: the new day (50,000) at index 0 and the
        // previous day at index 1.
        assertEquals(7, history.size());
        assertEquals(50000, history.get(0).getSessionTimeout());
        assertEquals(yesterday, history.get(1).getSessionToken());

        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.traffic_list);
        assertEquals(7, list.getAdapter().getItemCount());
        // Sizes are shown in KB with three significant digits: 50,000 / 1024 ≈ 48.8. Row 1 shows
        // 300,000 → 293, 100,000 → 97.7, and 200,000 → 195.
        assertEquals("Today 48.8 KB 0 KB 48.8 KB", row(list, 0));
        assertEquals(yesterday + " 293 KB 97.7 KB 195 KB", row(list, 1));

        service.destroy();
        // Destroying the service must take the overlay down.
        assertFalse(SpeedOverlay.isShowing());
    }

    @Test
    public void theEnabledFlagStartsAndStopsTheService() {
        init("app-key");
        // With a valid key but the flag off, init raises the disabled event first. remove(0)
        // consumes it, so the next event sits at index 0.
        assertEquals(PrefKeys.EVENT_SERVICE_DISABLED, messages.remove(0));
        assertFalse(ServiceManager.isEnabled());

        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The state label tells in a dialog what the overlay does.
        screen.findViewById(R.id.overlay_state).performClick();
        // The state label's dialog opens without changing the flag; only the switch below turns it
        // on.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        screen.findViewById(R.id.overlay_switch).performClick();
        assertTrue(ServiceManager.isEnabled());
        assertEquals(PrefKeys.EVENT_SERVICE_STARTED, messages.get(0));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MonitorService.class.getName(), started.getComponent().getClassName());

        MonitorService service = Robolectric.buildService(MonitorService.class, started).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        // The foreground notification's channel must exist in NotificationManager, as Android 8.0
        // and later require for a notification to show.
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel(shadowOf(service).getLastForegroundNotification().getChannelId()));
        assertTrue(SpeedOverlay.isShowing());
        // Screen and network broadcasts start it again while it is enabled.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        idle(1);
        assertEquals(MonitorService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        messages.clear();
        screen.findViewById(R.id.overlay_switch).performClick();
        assertEquals(PrefKeys.EVENT_SERVICE_DISABLED, messages.get(0));
        // Turning the switch off raises the disabled event and records a stop of MonitorService.
        assertEquals(MonitorService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Clearing the recorded starts means any start seen next can only come from the broadcast
        // below, which must now start nothing.
        shadowOf(app).clearStartedServices();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        idle(1);
        assertNull(shadowOf(app).getNextStartedService());
        Robolectric.buildService(MonitorService.class).destroy();

        // A config without an app key is not ready: the service stays stopped although enabled.
        ServiceManager.setEnabled(true);
        messages.clear();
        // With a null app key, init raises the unavailable event instead, and
        // startServiceIfEnabled starts nothing even though the flag is on.
        init(null);
        assertEquals(PrefKeys.EVENT_SERVICE_UNAVAILABLE, messages.get(0));
        shadowOf(app).clearStartedServices();
        ServiceManager.startServiceIfEnabled(app);
        assertNull(shadowOf(app).getNextStartedService());
    }

    /** Set before init, the flag is saved, and init starts the service by it. */
    @Test
    public void theFlagSetBeforeInitIsSavedAndInitAppliesIt() throws Exception {
        // Clearing these three private statics through reflection makes ServiceManager look as if
        // it was never initialised, so the flag is set before any init. Renaming a field makes
        // getDeclaredField throw and the test fail.
        for (String name : new String[] {"scheduler", "preferences", "appContext"}) {
            Field field = ServiceManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        ServiceManager.setEnabled(true);
        init("app-key");
        assertTrue(ServiceManager.isEnabled());
        assertEquals(PrefKeys.EVENT_SERVICE_STARTED, messages.get(0));
    }

    @Test
    public void sendDeliversRecordsToTheCollectionServerAndKeepsThoseItCouldNot() throws Exception {
        // Opening on port 0 finds a free port, and closing it leaves nothing listening, so the
        // first send cannot be delivered.
        ServerSocket free = new ServerSocket(0);
        int port = free.getLocalPort();
        free.close();
        System.setProperty("collect.url", "http://localhost:" + port + "/");
        init("app-key");
        TrackEntry first = new TrackEntry();
        first.setSessionToken("2024-05-01");
        first.setSessionTimeout(8000);
        ServiceManager.send(first);
        // The 500 ms pause gives the failed attempt time to happen before the server starts.
        Thread.sleep(500);

        CollectServer server = new CollectServer(port);
        try {
            TrackEntry second = new TrackEntry();
            second.setSessionToken("2024-05-02");
            ServiceManager.send(second);
            // The second send must also deliver the kept first record. The loop polls up to 100 ×
            // 50 ms = 5 s for both to arrive.
            for (int i = 0; i < 100 && server.records().size() < 2; i++) {
                Thread.sleep(50);
            }
            List<String> records = server.records();
            assertEquals(2, records.size());
            // Each record is a query string with the app key and channel, then a space, then the
            // record's JSON. indexOf(' ') + 1 finds where the JSON starts.
            assertTrue(records.get(0).startsWith("appKey=app-key&channel=gp "));
            TrackEntry received = Json.fromJson(records.get(0).substring(records.get(0).indexOf(' ') + 1), TrackEntry.class);
            assertEquals("2024-05-01", received.getSessionToken());
            assertEquals(8000, received.getSessionTimeout());
            // The undelivered record arrives first, before the newer one, and the JSON key for the
            // token is "sessionToken".
            assertEquals("2024-05-02", new JSONObject(records.get(1).substring(records.get(1).indexOf(' ') + 1)).getString("sessionToken"));
        } finally {
            // Stopping the server and clearing the property keeps later tests from sending to this
            // port.
            server.stop();
            System.clearProperty("collect.url");
        }
    }
}
