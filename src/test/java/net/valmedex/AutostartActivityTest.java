/*
 * Opens AutostartActivity under Robolectric with one registered settings screen and clicks
 * confirm. It checks the single intent that confirm starts, then clicks cancel and checks that the
 * screen finishes.
 */
package net.valmedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.valbedex.autostart.AutostartActivity;
import com.velsarex.tidy.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AutostartActivityTest {

    @Test
    public void confirmOpensTheFirstSettingsScreenThatResolves() {
        Application app = RuntimeEnvironment.getApplication();
        // With activity checks on, starting an intent that no registered activity matches throws,
        // so the added editor is the only screen that can open.
        shadowOf(app).checkActivities(true);
        ComponentName editor = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(editor);
        AutostartActivity activity = Robolectric.setupActivity(AutostartActivity.class);

        activity.findViewById(R.id.confirmButton).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(editor, started.getComponent());
        // The package name is sent twice, under a custom key and under the standard one.
        assertEquals(app.getPackageName(), started.getStringExtra("extra_pkgname"));
        assertEquals(app.getPackageName(), started.getStringExtra(Intent.EXTRA_PACKAGE_NAME));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Confirm started exactly one activity.
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        activity.findViewById(R.id.cancelButton).performClick();
        assertTrue(activity.isFinishing());
    }
}
