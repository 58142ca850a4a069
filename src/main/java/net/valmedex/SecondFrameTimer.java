/*
 * A countdown timer that ignores its ticks. When the given milliseconds have passed, it switches
 * the character image to the ho drawable, which works as a one-shot delayed image change.
 */
package net.valmedex;

import android.os.CountDownTimer;

import com.velsarex.tidy.app.R;

import launcher.ui.LauncherActivity;

public class SecondFrameTimer extends CountDownTimer {
    final LauncherActivity activity;

    public SecondFrameTimer(LauncherActivity activity, long millis, long countDownInterval) {
        super(millis, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millis) {
    }

    @Override
    public void onFinish() {
        LauncherActivity.getCharacterView(activity).setImageResource(R.drawable.ho);
    }
}
