/*
 * Installs eleven launcher apps in Robolectric's package manager, opens ToolsActivity and inspects
 * its CarouselLayout: the three AppGridPage children, their icon labels and their rotations. A
 * turn is made either with the turn button or with touch events sent to the carousel, and the main
 * looper then runs for a second so the carousel settles. Edits on pages 1 and 2 are checked again
 * in a newly built activity, so they must be stored outside the views.
 */
package net.valmedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import com.AppGridPage;
import com.melrora.CarouselLayout;
import com.velsarex.tidy.app.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import toolbox.app.ui.tools.ToolsActivity;

/**
 * The app carousel on the main screen: its pages come from the installed apps, it turns, pages 1
 * and 2 are edited and kept, and an icon opens its app.
 */
@RunWith(RobolectricTestRunner.class)
public class CarouselTest {

    private static final List<String> APPS = Arrays.asList("Atlas", "Books", "Camera", "Clock", "Docs", "Files",
            "Gallery", "Mail", "Maps", "Notes", "Phone");

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void installApps() {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        for (String label : APPS) {
            // Each app gets its own package with a Main activity labelled by name, plus a
            // MAIN/LAUNCHER filter so that it counts as launchable.
            ComponentName component = new ComponentName("com.example." + label.toLowerCase(), "com.example.Main");
            pm.addActivityIfNotPresent(component).nonLocalizedLabel = label;
            pm.addIntentFilterForActivity(component, launcher);
        }
    }

    @Test
    public void pagesComeFromTheInstalledAppsTurnAreEditedAndOpenApps() throws Exception {
        CarouselLayout carousel = start();
        AppGridPage first = CarouselLayout.getFirstItem(carousel);
        AppGridPage second = CarouselLayout.getSecondItem(carousel);
        AppGridPage third = (AppGridPage) carousel.getChildAt(2);
        // The first page shows the first eight apps by label and an Add tile, the second page only
        // Add, and the third the first nine with no Add.
        assertEquals("[Atlas, Books, Camera, Clock, Docs, Files, Gallery, Mail, Add]", labels(first));
        assertEquals("[Add]", labels(second));
        assertEquals("[Atlas, Books, Camera, Clock, Docs, Files, Gallery, Mail, Maps]", labels(third));
        assertEquals(0f, first.getRotation(), 0.01f);

        ((Activity) carousel.getContext()).findViewById(R.id.carousel_turn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, carousel.getPage());
        // After one turn the carousel is on page 1: the second page faces forward at 0, and the
        // others sit at 180 and 90.
        assertEquals("[180.0, 0.0, 90.0]", rotations(carousel));

        // Add on the second page inserts the first app, Atlas, before the Add tile.
        icon(second, "Add").performClick();
        assertEquals("[Atlas, Add]", labels(second));
        // A long click puts the first page into edit mode, where a click removes the icon; the
        // third page does not enter edit mode.
        icon(first, "Camera").performLongClick();
        assertTrue(first.isActive());
        icon(first, "Camera").performClick();
        assertEquals("[Atlas, Books, Clock, Docs, Files, Gallery, Mail, Add]", labels(first));
        assertFalse(third.isActive());

        // A new activity shows the same edits, so they were saved.
        carousel = start();
        assertEquals("[Atlas, Books, Clock, Docs, Files, Gallery, Mail, Add]", labels(CarouselLayout.getFirstItem(carousel)));
        assertEquals("[Atlas, Add]", labels(CarouselLayout.getSecondItem(carousel)));

        // Clicking Maps on the third page starts its launcher component.
        icon((AppGridPage) carousel.getChildAt(2), "Maps").performClick();
        assertEquals(new ComponentName("com.example.maps", "com.example.Main"),
                shadowOf(app).getNextStartedActivity().getComponent());
    }

    @Test
    public void aDragTurnsUnderTheFingerAndSettlesOnTheNearestPage() {
        CarouselLayout carousel = start();
        int width = carousel.getWidth();
        drag(carousel, MotionEvent.ACTION_DOWN, width - 2);
        // A leftward drag of two thirds of the width gives -60 degrees, so the full width is a
        // quarter turn; the second page then stands at 30.
        drag(carousel, MotionEvent.ACTION_MOVE, width - 2 - width * 2 / 3);
        assertEquals(-60f, carousel.getDegree(), 1f);
        assertEquals(30f, CarouselLayout.getSecondItem(carousel).getRotation(), 1f);
        drag(carousel, MotionEvent.ACTION_UP, width - 2 - width * 2 / 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, carousel.getPage());
        assertEquals("[180.0, 0.0, 90.0]", rotations(carousel));

        drag(carousel, MotionEvent.ACTION_DOWN, 2);
        drag(carousel, MotionEvent.ACTION_MOVE, 2 + width / 3);
        // A drag back by a third of the width is 30 degrees, less than half a page, so the
        // carousel settles on page 1 again.
        drag(carousel, MotionEvent.ACTION_UP, 2 + width / 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, carousel.getPage());
        assertEquals("[180.0, 0.0, 90.0]", rotations(carousel));
    }

    private static CarouselLayout start() {
        // Each call builds, creates, starts and resumes a new ToolsActivity.
        return (CarouselLayout) Robolectric.buildActivity(ToolsActivity.class).setup().get().findViewById(R.id.carousel);
    }

    /** A touch at x, on the carousel's bottom edge, where no icon sits. */
    private static void drag(CarouselLayout carousel, int action, float x) {
        long now = SystemClock.uptimeMillis();
        carousel.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, carousel.getHeight() - 2, 0));
    }

    private static String labels(AppGridPage page) {
        List<String> labels = new ArrayList<>();
        for (AppIconView icon : page.getIconViews()) {
            labels.add(icon.getText().toString());
        }
        return labels.toString();
    }

    private static AppIconView icon(AppGridPage page, String label) {
        for (AppIconView icon : page.getIconViews()) {
            if (label.contentEquals(icon.getText())) {
                return icon;
            }
        }
        throw new AssertionError(label + " not on the page");
    }

    private static String rotations(CarouselLayout carousel) {
        List<Float> rotations = new ArrayList<>();
        for (int i = 0; i < carousel.getChildCount(); i++) {
            // Adding 0f turns -0.0 into 0.0, so the string does not depend on the sign of a zero
            // rotation.
            rotations.add(carousel.getChildAt(i).getRotation() + 0f);
        }
        return rotations.toString();
    }
}
