/*
 * Robolectric tests of ImageDialogActivity. The first test writes a real PNG to a temporary file
 * and builds an ImageAdPayload whose profile's device entry points at that file with a 200×120
 * size. It then launches the activity through its static start and checks the activity's
 * broadcasts in order: start on setup, show on click, and destroy on teardown. It also checks the
 * image's layout size and the label that appears once the image is loaded. The second test checks
 * that a launch with no payload finishes at once.
 */
package net.valmedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ImageDialogActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ImageDialogActivityTest {

    /**
     * Returns the newest intent the shadow application recorded, since the list is kept oldest
     * first; it throws if nothing was broadcast yet.
     */
    private static Intent lastBroadcast(Application app) {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        return sent.get(sent.size() - 1);
    }

    @Test
    public void payloadShowsTheImageAndTheScreenReportsStartClickAndEnd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File image = File.createTempFile("adimage", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // The bitmap is only 20×12, so the 200×120 layout size asserted below can only come
            // from the payload's width and height fields.
            Bitmap.createBitmap(20, 12, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The payload nests profile → device → url, width and height. toURI gives a file: URI, so
        // the activity loads from local storage.
        JSONObject device = new JSONObject().put(DeviceInfo.URL_FIELD.getName(), image.toURI().toString())
                .put(DeviceInfo.WIDTH_FIELD.getName(), 200).put(DeviceInfo.HEIGHT_FIELD.getName(), 120);
        // Parsing through Json.fromJson builds the payload the same way a received one would be
        // built, and its equals is what the broadcast checks compare against.
        ImageAdPayload payload = Json.fromJson(new JSONObject().put(ImageAdPayload.PROFILE_FIELD.getName(),
                new JSONObject().put(Profile.DEVICE_FIELD.getName(), device)).toString(), ImageAdPayload.class);

        ImageDialogActivity.start(app, payload, "promo");
        // start only records the launch intent; buildActivity with that intent runs the lifecycle
        // up to resumed.
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<ImageDialogActivity> controller = Robolectric.buildActivity(ImageDialogActivity.class, intent).setup();
        ImageDialogActivity activity = controller.get();

        // The start broadcast must already be sent once setup returns, and it must carry both the
        // payload and the extra string given to start.
        Intent started = lastBroadcast(app);
        assertEquals(app.getPackageName() + NativeAdAssets.startActionSuffix, started.getAction());
        assertEquals(payload, ImageDialogActivity.getPayload(started));
        assertEquals("promo", ImageDialogActivity.getExtraString(started));
        View imageView = activity.findViewById(android.R.id.primary);
        assertEquals(200, imageView.getLayoutParams().width);
        assertEquals(120, imageView.getLayoutParams().height);
        // The "ad" label shows once the image is in.
        TextView label = (TextView) ((ViewGroup) imageView.getParent()).getChildAt(1);
        // The label waits on image loading that idling the looper alone does not finish. The loop
        // sleeps real time and then runs what was posted, giving up after 100 × 20 ms ≈ 2 s.
        for (int i = 0; i < 100 && label.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, label.getVisibility());

        // One click must send the show broadcast with the same extra string and also finish the
        // activity.
        imageView.performClick();
        assertEquals(app.getPackageName() + NativeAdAssets.showActionSuffix, lastBroadcast(app).getAction());
        assertEquals("promo", ImageDialogActivity.getExtraString(lastBroadcast(app)));
        assertTrue(activity.isFinishing());
        // Only the destroy step of the lifecycle sends the destroy broadcast, and it carries the
        // original payload.
        controller.pause().stop().destroy();
        assertEquals(app.getPackageName() + NativeAdAssets.destroyActionSuffix, lastBroadcast(app).getAction());
        assertEquals(payload, ImageDialogActivity.getPayload(lastBroadcast(app)));
    }

    @Test
    public void withoutPayloadItFinishes() {
        // Without any intent extras there is no payload, and the activity must be finishing right
        // after setup.
        assertTrue(Robolectric.setupActivity(ImageDialogActivity.class).isFinishing());
    }
}
