// Stand-in for Lottie's LottieAnimationView (the app calls it under names the real library lacks):
// a plain view that shows a placeholder, a faint circle that a ring draws round as the animation
// runs. Playing runs a short animator, looped when asked, and tells the listeners added with t. The
// animation file and its image folder are not read.
package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {

    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint placeholder = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF2196F3);
        placeholder.set(paint);
        placeholder.setColor(0x402196F3);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidate();
            }
        });
    }

    /**
     * Names the animation; shown as the view's content description.
     */
    public void setAnimation(String assetName) {
        setContentDescription(assetName);
    }

    public void setImageAssetsFolder(String folder) {
    }

    /**
     * Loop (true) or play once (false).
     */
    public void k(boolean loop) {
        animator.setRepeatCount(loop ? ValueAnimator.INFINITE : 0);
    }

    /**
     * Plays the animation from its start.
     */
    public void k() {
        animator.start();
    }

    /**
     * Adds a listener told of the animation's start, end, cancel and repeats.
     */
    public void t(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }

    /**
     * A running animation pauses while the view is off screen.
     */
    @Override
    protected void onDetachedFromWindow() {
        animator.pause();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.resume();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(bounds, placeholder);
        canvas.drawArc(bounds, -90, 360f * animator.getAnimatedFraction(), false, paint);
    }
}
