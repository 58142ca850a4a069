/*
 * When run, calls onStart on the activity's current animation callback. For a StartAnimatorTask,
 * that starts its animator.
 */
package net.valmedex;

import launcher.ui.LauncherActivity;

public class RunTaskRunnable implements Runnable {
    final LauncherActivity activity;

    public RunTaskRunnable(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LauncherActivity.getAnimationCallback(activity).onStart();
    }
}
