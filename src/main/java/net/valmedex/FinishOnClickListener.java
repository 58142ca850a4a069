/*
 * Click listener that finishes the captured Activity on any click of the view it is set on.
 */
package net.valmedex;

import android.app.Activity;
import android.view.View;

final class FinishOnClickListener implements View.OnClickListener {

    final Activity activity;

    FinishOnClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
