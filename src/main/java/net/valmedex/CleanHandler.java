package net.valmedex;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import app.clean.ui.CleanActivity;

/**
 * Runs the junk-clean screen's clean animation. The screen sends 1, 3 and 6 when the clean starts;
 * the rest follow from them:
 * 1 shows and plays the picture, then 2 steps its frames every 400 ms (5 down to 1, which hides it);
 * 3 fills the circle progress a tick every 100 ms, then 4 slides the result panel in;
 * 6 counts the size down in four steps, 400 ms apart.
 */
public class CleanHandler extends Handler {

    private static final int TICKS = 20;
    private static final int SIZE_STEPS = 4;
    final CleanActivity activity;
    private int sizeSteps;

    public CleanHandler(CleanActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                CleanActivity.getGifImageView(activity).setVisibility(View.VISIBLE);
                ((AnimatedGifDrawable) CleanActivity.getGifImageView(activity).getDrawable()).start();
                sendEmptyMessageDelayed(2, 400);
                break;
            case 2:
                int frame = CleanActivity.decrementCountdown(activity);
                CleanActivity.updateGifFrame(activity, frame);
                if (frame > 1) {
                    sendEmptyMessageDelayed(2, 400);
                }
                break;
            case 3:
                int ticks = CleanActivity.incrementProgressTicks(activity);
                CleanActivity.getCircleProgressView(activity).setProgress(ticks * 100 / TICKS);
                if (ticks < TICKS) {
                    sendEmptyMessageDelayed(3, 100);
                } else {
                    sendEmptyMessage(4);
                }
                break;
            case 4:
                CleanActivity.showTopPanelStatic(activity);
                break;
            case 6:
                String[] size = SizeFormatter.format(CleanActivity.decreaseDisplayedSize(activity) * 1024);
                CleanActivity.getSizeValueView(activity).setText(size[0]);
                CleanActivity.getSizeUnitView(activity).setText(size[1]);
                if (++sizeSteps < SIZE_STEPS) {
                    sendEmptyMessageDelayed(6, 400);
                }
                break;
            default:
                break;
        }
    }
}
