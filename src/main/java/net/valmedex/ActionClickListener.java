/*
 * Passes every click on the view it is set on to CleanActivity.onClick, so the activity's own
 * click handling decides what the view does.
 */
package net.valmedex;

import android.view.View;

import app.clean.ui.CleanActivity;

public class ActionClickListener implements View.OnClickListener {
    final CleanActivity activity;

    public ActionClickListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The stop action is the screen's own R.id.ou branch.
        activity.onClick(v);
    }
}
