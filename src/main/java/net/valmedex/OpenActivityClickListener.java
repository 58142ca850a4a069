/*
 * On click, starts TargetActivity with an explicit intent from the launcher activity. The launcher
 * is not finished, so it stays in the back stack.
 */
package net.valmedex;

import android.content.Intent;
import android.view.View;

import target.page.ui.activity.TargetActivity;
import launcher.ui.LauncherActivity;

public class OpenActivityClickListener implements View.OnClickListener {
    final LauncherActivity activity;

    public OpenActivityClickListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent startIntent = new Intent(activity, TargetActivity.class);
        activity.startActivity(startIntent);
    }
}
