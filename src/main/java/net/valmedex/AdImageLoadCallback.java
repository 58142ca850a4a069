/*
 * Callback for the image popup's image loader that reveals the ad label once the picture has
 * loaded.
 */
package net.valmedex;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.ImageDialogActivity;

/**
 * Shows the image popup's "ad" label once the image is in.
 */
public class AdImageLoadCallback implements ImageLoader.Callback {

    final ImageDialogActivity activity;
    final TextView label;

    public AdImageLoadCallback(ImageDialogActivity activity, TextView label) {
        this.activity = activity;
        this.label = label;
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
        // The bitmap is not used. The label stays in its earlier state until loading succeeds.
        label.setVisibility(View.VISIBLE);
    }
}
