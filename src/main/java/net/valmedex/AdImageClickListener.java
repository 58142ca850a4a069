/*
 * Handles a tap on the image popup's picture. It builds an intent through ImageDialogActivity's
 * static helpers, broadcasts it, then closes the popup.
 */
package net.valmedex;

import android.content.Intent;
import android.view.View;

import com.ImageDialogActivity;

/**
 * A tap on the image broadcasts the show action with the popup's payload and text, and closes the
 * popup.
 */
public class AdImageClickListener implements View.OnClickListener {

    final ImageDialogActivity activity;

    public AdImageClickListener(ImageDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The broadcast goes out before finish, while the activity is still alive to act as the
        // sending context.
        activity.sendBroadcast(ImageDialogActivity.buildIntent(activity, new Intent(ImageDialogActivity.getShowAction(activity)),
                ImageDialogActivity.getPayload(activity), ImageDialogActivity.getExtraText(activity)));
        activity.finish();
    }
}
