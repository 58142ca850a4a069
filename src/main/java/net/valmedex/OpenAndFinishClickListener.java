/*
 * On click, starts NextActivity and then finishes the launcher activity, so going back from
 * NextActivity does not return to it. The intent carries no extras.
 */
package net.valmedex;

import android.content.Intent;
import android.view.View;

import next.page.ui.NextActivity;
import launcher.ui.LauncherActivity;

public class OpenAndFinishClickListener implements View.OnClickListener {
    final LauncherActivity activity;

    public OpenAndFinishClickListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent launchIntent = new Intent(activity, NextActivity.class);
        activity.startActivity(launchIntent);
        activity.finish();
    }
}
