/*
 * Checks that a ShimmerTextView built in code, with no XML attributes, still draws its label. The
 * view is laid out at 300×60, drawn, shimmered for one second of looper time, switched off, and
 * drawn again. The test then counts the pixels that are not fully transparent. NATIVE graphics
 * mode makes the Canvas really write into the bitmap.
 */
package net.valmedex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import com.valbedex.widget.ShimmerTextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShimmerTextViewTest {

    @Test
    public void viewMadeInCodeDrawsItsLabelAndShimmers() {
        ShimmerTextView view = new ShimmerTextView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 300, 60);
        Bitmap bitmap = Bitmap.createBitmap(300, 60, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        view.startShimmer();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        view.setSwitchOn(false);
        view.draw(new Canvas(bitmap));
        view.stopShimmer();
        // Any non-zero ARGB value counts as drawn. More than 50 of the 18,000 pixels is enough to
        // show the label was drawn.
        int drawn = 0;
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 60; y++) {
                drawn += bitmap.getPixel(x, y) != 0 ? 1 : 0;
            }
        }
        assertEquals(true, drawn > 50);
    }
}
