/*
 * A countdown timer that ignores its ticks. When the given milliseconds have passed, it switches
 * the character image to the hm drawable, which works as a one-shot delayed image change.
 */
package net.valmedex;

import android.os.CountDownTimer;

import com.velsarex.tidy.app.R;

import launcher.ui.LauncherActivity;

public class ThirdFrameTimer extends CountDownTimer {
    final LauncherActivity activity;

    public ThirdFrameTimer(LauncherActivity activity, long millis, long countDownInterval) {
        super(millis, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millis) {
    }

    @Override
    public void onFinish() {
        LauncherActivity.getCharacterView(activity).setImageResource(R.drawable.hm);
    }
}
