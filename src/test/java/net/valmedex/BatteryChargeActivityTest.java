/*
 * Drives BatteryChargeActivity with battery broadcasts on Robolectric's main looper and reads the
 * percent text and the hours gauge's content description. The test clock moves only through
 * idleFor, so the delays and the charge rate come out exact. The checks follow the screen's
 * lifecycle: created, running, paused, resumed, finished and destroyed.
 */
package net.valmedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.battery.HoursGaugeView;
import com.valbedex.battery.BatteryChargeActivity;
import com.velsarex.tidy.app.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BatteryChargeActivityTest {

    private static Intent battery(int level) {
        // Scale 100 makes the level equal to the percent.
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100);
    }

    private static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    @Test
    public void batteryBroadcastsGiveThePercentAndTheHoursLeft() {
        Application app = RuntimeEnvironment.getApplication();
        // Sticky, so the activity gets the 40% state as soon as it registers, before any other
        // broadcast.
        app.sendStickyBroadcast(battery(40));
        ActivityController<BatteryChargeActivity> controller = Robolectric.buildActivity(BatteryChargeActivity.class).setup();
        BatteryChargeActivity activity = controller.get();
        TextView percent = activity.findViewById(R.id.percentText);
        HoursGaugeView hours = activity.findViewById(R.id.hoursGauge);

        // Updates wait for the task posted on resume.
        idle(Duration.ofSeconds(2));
        assertEquals("", percent.getText().toString());
        idle(Duration.ofSeconds(2));
        assertEquals("40%", percent.getText().toString());
        assertNull(hours.getContentDescription());

        // 6 % in the 36 minutes since the first broadcast: 10 % an hour, 54 % to go.
        idle(Duration.ofMinutes(36).minusSeconds(4));
        app.sendBroadcast(battery(46));
        idle(Duration.ofSeconds(1));
        assertEquals("46%", percent.getText().toString());
        // 6 points in 0.6 h is 10 points an hour, so the 54 points left take 5.40 h.
        assertEquals("5.40h", hours.getContentDescription().toString());

        // Paused, the screen takes no updates; resumed, it takes them again after the delay.
        controller.pause();
        app.sendBroadcast(battery(48));
        idle(Duration.ofSeconds(4));
        assertEquals("46%", percent.getText().toString());
        controller.resume();
        idle(Duration.ofSeconds(4));
        assertEquals("48%", percent.getText().toString());

        // The footer's close button ends the screen, which then takes no updates.
        ViewGroup footer = activity.findViewById(R.id.footerLayout);
        // The close button is the footer's last child.
        footer.getChildAt(footer.getChildCount() - 1).performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        app.sendBroadcast(battery(50));
        idle(Duration.ofSeconds(4));
        // The 50% broadcast after destroy must leave the text at 48%.
        assertEquals("48%", percent.getText().toString());
    }
}
