/*
 * Robolectric tests of SplashActivity. They cover the timed step texts, the result panel that
 * names the app from an intent extra or a default, the timeout that finishes the screen and is
 * dropped on destroy, and the ad config that shows a close button and sets the timeout. The looper
 * is advanced in 10 ms steps with the choreographer paused. The static AdManager.config is reset
 * after each test.
 */
package net.valmedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valbedex.splash.SplashActivity;
import com.velsarex.tidy.app.R;

import java.time.Duration;

import net.core.SplashKeys;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Frames come on the device's clock, so the looping animation does not run the clock ahead. */
    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        // The config is static, so a value set in one test would otherwise reach the next.
        AdManager.config = null;
    }

    /** In steps of 10 ms, so that the frames, which now come on the clock, run in turn with the steps. */
    private static void idle(long ms) {
        // For example, idle(25) advances 10, 10, then 5 ms.
        for (long left = ms; left > 0; left -= 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(left, 10)));
        }
    }

    private static ActivityController<SplashActivity> start(String appName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
        // With no name, the extra is left out entirely, so the activity sees it missing rather
        // than null.
        if (appName != null) {
            intent.putExtra(SplashKeys.appNameKey, appName);
        }
        return Robolectric.buildActivity(SplashActivity.class, intent).setup();
    }

    private static String texts(ViewGroup group) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            // Every child must be a TextView. Each text is followed by '|', so an empty group
            // gives "".
            out.append(((TextView) group.getChildAt(i)).getText()).append('|');
        }
        return out.toString();
    }

    private static String text(SplashActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void stepsRunInTurnAndEndWithTheResultPanelNamingTheApp() {
        // The quotes inside the name are expected to disappear from the shown name, while the
        // prefix and suffix keep their own quote marks.
        SplashActivity activity = start("Demo \"Notes\"").get();
        ViewGroup steps = activity.findViewById(R.id.stepTextLayout);
        idle(2300);
        // By 2.3 s three steps are listed. By 3.9 s they have been replaced by the next two, so
        // the layout holds only the current batch.
        assertEquals("Checking your phone…|Scanning junk files…|Cleaning memory…|", texts(steps));
        idle(1600);
        assertEquals("Optimizing the network…|Boosting speed…|", texts(steps));
        // By 6.9 s the loading panel is gone and the result panel shows. With no ad config, the
        // extra line is hidden and the close button is invisible.
        idle(3000);
        assertEquals(View.GONE, activity.findViewById(R.id.loadingLayout).getVisibility());
        assertEquals("Your phone is optimized", text(activity, R.id.promptTitle));
        assertEquals("Junk of \" ", text(activity, R.id.resultPrefix));
        assertEquals("Demo Notes", text(activity, R.id.resultName));
        assertEquals(" \" is cleaned", text(activity, R.id.resultSuffix));
        assertEquals(View.GONE, activity.findViewById(R.id.resultExtra).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.closeButton).getVisibility());
        // The step chain has stopped: no more texts come.
        idle(5000);
        assertEquals(1, steps.getChildCount());
    }

    @Test
    public void withoutTheExtraTheResultPanelKeepsItsOwnName() {
        SplashActivity activity = start(null).get();
        // Seven seconds is past the end of the steps, and a missing extra leaves the name as "the
        // app".
        idle(7000);
        assertEquals("the app", text(activity, R.id.resultName));
    }

    @Test
    public void timeoutFinishesTheScreenAndIsDroppedWithIt() {
        SplashActivity activity = start(null).get();
        // The default timeout falls between 39 s and 41 s.
        idle(39000);
        assertFalse(activity.isFinishing());
        idle(2000);
        assertTrue(activity.isFinishing());

        ActivityController<SplashActivity> gone = start(null);
        idle(1000);
        // The second screen is destroyed after 1 s. Sixty seconds later it must still not be
        // finishing, so the timeout never fired on the destroyed activity.
        gone.pause().stop().destroy();
        idle(60000);
        assertFalse(gone.get().isFinishing());
    }

    @Test
    public void adConfigShowsTheCloseButtonAndSetsTheTimeout() throws Exception {
        // The close button shows even before any step runs. With the configured timeout the screen
        // must finish between 9 s and 10.5 s, far sooner than the default.
        AdManager.config = new JSONObject("{\"splash\":{\"close\":true,\"timeout\":5}}");
        SplashActivity activity = start(null).get();
        View close = activity.findViewById(R.id.closeButton);
        assertEquals(View.VISIBLE, close.getVisibility());
        idle(9000);
        assertFalse(activity.isFinishing());
        idle(1500);
        assertTrue(activity.isFinishing());

        SplashActivity closed = start(null).get();
        // A click on the close button finishes the screen at once.
        closed.findViewById(R.id.closeButton).performClick();
        assertTrue(closed.isFinishing());
    }
}
