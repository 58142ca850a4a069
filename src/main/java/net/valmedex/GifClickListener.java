/*
 * On a tap, restarts the image shown in the clean screen's GIF view when that image is an
 * AnimatedGifDrawable.
 */
package net.valmedex;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.clean.ui.CleanActivity;

public class GifClickListener implements View.OnClickListener {
    final CleanActivity activity;

    public GifClickListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A tap plays the picture again while it is still the animated one, not a still frame.
        Drawable drawable = CleanActivity.getGifImageView(activity).getDrawable();
        // Any other drawable, or none at all, leaves the view as it is.
        if (drawable instanceof AnimatedGifDrawable) {
            ((AnimatedGifDrawable) drawable).start();
        }
    }
}
