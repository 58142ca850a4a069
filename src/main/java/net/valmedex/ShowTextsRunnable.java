/*
 * A Runnable that reaches the clean activity's wave view through CleanActivity.getWaveView and
 * starts it, which begins the result sequence.
 */
package net.valmedex;

import app.clean.ui.CleanActivity;

public class ShowTextsRunnable implements Runnable {
    final CleanActivity activity;

    public ShowTextsRunnable(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The wave rises first; its listener then fades the texts in.
        CleanActivity.getWaveView(activity).start();
    }
}
