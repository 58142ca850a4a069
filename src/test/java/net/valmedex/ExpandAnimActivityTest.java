/*
 * Launches ExpandAnimActivity with and without intent source bounds. With bounds, the animation
 * view is placed over the given rectangle, the panel stays hidden until the animation has run, and
 * the action button finishes the screen. Without bounds, the activity finishes during setup.
 */
package net.valmedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ExpandAnimActivity;
import com.velsarex.tidy.app.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ExpandAnimActivityTest {

    @Test
    public void animationPlaysOverTheIconThenThePanelShows() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpandAnimActivity.class);
        // A 100 by 120 rectangle with its left edge at 40 and its top at 300.
        intent.setSourceBounds(new Rect(40, 300, 140, 420));
        ActivityController<ExpandAnimActivity> controller = Robolectric.buildActivity(ExpandAnimActivity.class, intent).create();
        ExpandAnimActivity activity = controller.get();
        assertEquals(View.GONE, activity.findViewById(R.id.panelLayout).getVisibility());
        // The layout is checked only once the activity is visible; after create only the hidden
        // panel is checked.
        controller.start().resume().visible();
        View animation = activity.findViewById(R.id.animationView);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) animation.getLayoutParams();
        assertEquals(100, params.width);
        assertEquals(120, params.height);
        assertEquals(40, params.leftMargin);
        // The view starts 10 dp above the rectangle's top, converted with the same DimensionUtils
        // call.
        assertEquals(300 - DimensionUtils.dpToPx(10.0f), params.topMargin);
        String size = ((TextView) activity.findViewById(R.id.expandSizeText)).getText().toString();
        // The size text must be a whole number from 60 to 159 followed by MB, so the check accepts
        // a value that varies.
        assertTrue(size, size.matches("([6-9]\\d|1[0-5]\\d)MB"));

        // 1.5 s on the test clock lets the animation end and the panel appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.GONE, animation.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.panelLayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iconView).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.overlayLayout).getVisibility());
        activity.findViewById(R.id.actionButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutSourceBoundsItFinishes() {
        assertTrue(Robolectric.setupActivity(ExpandAnimActivity.class).isFinishing());
    }
}
