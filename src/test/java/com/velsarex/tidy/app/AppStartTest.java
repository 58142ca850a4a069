/*
 * Robolectric tests of the start path: the application's startup work, the setup screen passing
 * straight to the tools screen when overlay drawing is allowed, a delayed autostart prompt on one
 * brand, and the setup screen waiting for the permission. Each check of a started screen takes
 * that start off the application's queue.
 */
package com.velsarex.tidy.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;

import com.setup.SetupActivity;
import com.valbedex.autostart.AutostartActivity;

import java.time.Duration;

import net.valmedex.AppContextHolder;
import net.valmedex.PrefsStore;
import net.valmedex.StringConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import toolbox.app.ui.tools.ToolsActivity;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Takes the oldest screen start the application recorded and removes it, or gives null when
     * none is queued.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void startRunsItsStepsAndTheLauncherOpensTheMainScreenWithAccess() {
        TidyApplication app = (TidyApplication) RuntimeEnvironment.getApplication();
        // The runner created the application before the test, so its startup work has already run.
        assertNotNull(AppContextHolder.get());
        assertNotNull(app.blurredBackground);
        // true is the default when the key is absent, so false proves that startup wrote the key.
        assertFalse(PrefsStore.getBoolean(StringConstants.firstRunKey, true));

        ShadowSettings.setCanDrawOverlays(true);
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        assertEquals(ToolsActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(setup.isFinishing());
    }

    @Test
    public void firstRunAsksForAutostartOnTheBrandsThatNeedIt() {
        String brand = Build.BRAND;
        // Build.BRAND is a static final field, so it is set by reflection and restored in finally
        // for the tests that follow.
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "Xiaomi");
        try {
            // 19 s bring no start and one more second does, so the prompt comes at about 20 s of
            // looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
            assertNull(nextStarted());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(AutostartActivity.class.getName(), nextStarted().getComponent().getClassName());
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "BRAND", brand);
        }
    }

    @Test
    public void withoutAccessTheSetupScreenAsksAndStaysUntilTheUserAllows() {
        ActivityController<SetupActivity> controller = Robolectric.buildActivity(SetupActivity.class).setup();
        SetupActivity setup = controller.get();
        assertNull(nextStarted());

        setup.findViewById(R.id.setup_allow).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, nextStarted().getAction());
        // 800 ms later nothing has opened and the screen is still there, so it waits for the
        // permission rather than a timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertNull(nextStarted());
        assertFalse(setup.isFinishing());

        ShadowSettings.setCanDrawOverlays(true);
        // Pausing and resuming stands for the return from the settings screen; the resume checks
        // the permission again.
        controller.pause().resume();
        assertEquals(ToolsActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(setup.isFinishing());
    }
}
