/*
 * Drives a countdown display from a ValueAnimator: each frame sets the circle progress bar to the
 * animated value and the text to a seconds count.
 */
package net.valmedex;

import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.TextView;

import com.dinuscxj.progressbar.CircleProgressBar;

final class CountdownAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    final CircleProgressBar progressBar;
    final TextView textView;
    final Context context;
    final long durationMillis;

    CountdownAnimatorListener(CircleProgressBar progressBar, TextView textView, Context context, long durationMillis) {
        this.progressBar = progressBar;
        this.textView = textView;
        this.context = context;
        this.durationMillis = durationMillis;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        // The Integer value is read as a percent: with durationMillis 5000 and value 50 the text
        // shows (2500 + 999) / 1000 = 3, and value 0 shows 0.
        progressBar.setProgress(value);
        // Remaining part of the duration, rounded up to whole seconds
        textView.setText(String.format(context.getString(ResourceIds.countdown_format), (durationMillis * value / 100L + 999L) / 1000L));
    }
}
