/*
 * Finishes the image dialog activity on any click of the view it is set on, which closes the
 * popup.
 */
package net.valmedex;

import android.view.View;

import com.ImageDialogActivity;

/**
 * A tap on the dim overlay around the image closes the image popup.
 */
public class OverlayClickListener implements View.OnClickListener {

    final ImageDialogActivity activity;

    public OverlayClickListener(ImageDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
