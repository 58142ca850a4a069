/*
 * Robolectric tests of JunkScanActivity. They cover the random junk size shown on both the scan
 * and result panels, the clean animation that swaps the progress panel for the result, the popup
 * ad placed in its container once an ad config is loaded, and the three buttons that each close
 * the screen.
 */
package net.valmedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.JunkScanActivity;
import com.velsarex.tidy.app.R;

import adconfig.AdConfigService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JunkScanActivityTest {

    @Test
    public void cleanPlaysTheAnimationAndItsEndShowsTheResult() {
        JunkScanActivity activity = Robolectric.setupActivity(JunkScanActivity.class);
        String size = ((TextView) activity.findViewById(R.id.sizeText)).getText().toString();
        // The size must be a whole number from 10 to 29 followed by MB. Passing the text as the
        // message shows the actual value on failure.
        assertTrue(size, size.matches("(1\\d|2\\d)MB"));
        // The result panel already holds the same size while it is still hidden.
        assertEquals(size, ((TextView) activity.findViewById(R.id.resultSizeText)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.resultLayout).getVisibility());

        activity.findViewById(R.id.actionText).performClick();
        // Two seconds of main-looper time are enough for the clean animation to end and to show
        // the result rather than the error panel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, activity.findViewById(R.id.progressLayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.resultLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.errorLayout).getVisibility());
    }

    @Test
    public void popupAdShowsInItsContainer() throws Exception {
        AdConfigService.start("src/main/assets/ad_config.json");
        // The config is cleared first so the wait below only ends on a freshly loaded config.
        AdManager.config = null;
        AdManager.init(RuntimeEnvironment.getApplication(), "https://config.service.example", "tidy", null);
        // The config arrives off the test thread, so the loop waits up to 500 × 10 ms = 5 s for it
        // before the activity is built.
        for (int i = 0; i < 500 && AdManager.config == null; i++) {
            Thread.sleep(10);
        }
        JunkScanActivity activity = Robolectric.setupActivity(JunkScanActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ViewGroup ads = activity.findViewById(R.id.adContainer);
        assertEquals(View.VISIBLE, ads.getVisibility());
        // Exactly one ad view is expected in the container. Clearing the static config afterwards
        // keeps it from reaching other tests.
        assertEquals(1, ads.getChildCount());
        AdManager.config = null;
    }

    @Test
    public void eachCloseButtonClosesThePopup() {
        // The share button also counts as a close. Each button gets a fresh activity, because a
        // click leaves the previous one finishing.
        for (int id : new int[]{R.id.topCloseButton, R.id.closeButton, R.id.shareButton}) {
            JunkScanActivity activity = Robolectric.setupActivity(JunkScanActivity.class);
            activity.findViewById(id).performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
