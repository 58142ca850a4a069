/*
 * Applies each frame of a float value animation as the alpha of the scan screen's header and
 * footer views, so both fade together.
 */
package net.valmedex;

import android.animation.ValueAnimator;

import scan.ui.ScanActivity;

public class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final ScanActivity activity;

    public AlphaUpdateListener(final ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast assumes the animator was built with float values; an animator of another value
        // type makes this throw ClassCastException.
        float val = (Float) valueAnimator.getAnimatedValue();
        ScanActivity.getHeaderView(activity).setAlpha(val);
        ScanActivity.getFooterView(activity).setAlpha(val);
    }

}
