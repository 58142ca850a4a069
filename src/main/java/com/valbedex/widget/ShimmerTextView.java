/*
 * Draws a one-line label, a base text followed by an on or off word, centered in the view and
 * painted with a horizontal three-color gradient. onDraw measures the label into textBounds on
 * every draw and creates the gradient once, at the measured width. startShimmer measures the label
 * too and runs an endless animator from 0 to twice the label width. ShimmerUpdateListener receives
 * each of its values and reaches the gradient, matrix, bounds and center through the static
 * accessors.
 */
package com.valbedex.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import net.core.ShimmerColors;
import net.core.ShimmerStrings;
import net.core.ShimmerUpdateListener;
import net.core.SizeUtil;

/**
 * 带渐变流光效果的开关状态文字.
 */
public class ShimmerTextView extends View {
    private ValueAnimator shimmerAnimator;
    /**
     * Refilled by each buildLabel call; the draw position and the animator range depend on it.
     */
    private Rect textBounds;
    private Paint textPaint;
    private boolean switchOn;

    private Matrix gradientMatrix;
    private float centerX;
    private float centerY;
    /**
     * Set to 10 and not read anywhere in this class.
     */
    private int spacing = 10;
    private int viewWidth;
    private int viewHeight;
    private LinearGradient textGradient;

    public ShimmerTextView(Context context) {
        super(context);
        initPaint();
    }

    public ShimmerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public static float getCenterY(ShimmerTextView view) {
        return view.centerY;
    }

    public static Rect getTextBounds(ShimmerTextView view) {
        return view.textBounds;
    }

    public static LinearGradient getTextGradient(ShimmerTextView view) {
        return view.textGradient;
    }

    public static LinearGradient setTextGradient(ShimmerTextView view, LinearGradient gradient) {
        view.textGradient = gradient;
        return gradient;
    }

    public static Matrix getGradientMatrix(ShimmerTextView view) {
        return view.gradientMatrix;
    }

    /**
     * Joins the base text, a space and the on or off word, then measures the result into
     * textBounds as a side effect.
     */
    private String buildLabel() {
        String label = getResources().getString(ShimmerStrings.label) + " ";
        if (switchOn) {
            label += getResources().getString(ShimmerStrings.stateOn);
        } else {
            label += getResources().getString(ShimmerStrings.stateOff);
        }
        textPaint.getTextBounds(label, 0, label.length(), textBounds);
        return label;
    }

    private void initPaint() {
        // The switch starts on, so the label shows the on word until setSwitchOn(false).
        switchOn = true;
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtil.spToPx(16f));
        textPaint.setColor(getResources().getColor(ShimmerColors.baseColor));
        textBounds = new Rect();
        gradientMatrix = new Matrix();
    }

    /**
     * Cancels only a running animator; the animator is kept, so a later startShimmer reuses it.
     */
    public void stopShimmer() {
        if (shimmerAnimator != null && shimmerAnimator.isRunning()) {
            shimmerAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewWidth = getWidth();
        viewHeight = getHeight();
        // Integer division happens before the float assignment: a width of 301 gives 150, not
        // 150.5.
        centerX = viewWidth / 2;
        centerY = viewHeight / 2;
        String label = buildLabel();
        // Built once with the first measured width. A later, longer label keeps the old gradient
        // unless setTextGradient replaces it.
        if (textGradient == null) {
            // The gradient runs from minus half to plus half the label width, base to highlight to
            // base, and CLAMP keeps the base color beyond both ends.
            textGradient = new LinearGradient(-textBounds.width() / 2, centerY, textBounds.width() / 2, centerY, new int[]{getResources().getColor(ShimmerColors.baseColor), getResources().getColor(ShimmerColors.highlightColor), getResources().getColor(ShimmerColors.baseColor)}, null, Shader.TileMode.CLAMP);
        }
        textPaint.setShader(textGradient);
        // The label is centered on the horizontal axis. The y value is the baseline, set half the
        // text height below center.
        canvas.drawText(label, centerX - textBounds.width() / 2, centerY + textBounds.height() / 2, textPaint);

    }

    /**
     * Only stores the state. The new word appears when the view next draws.
     */
    public void setSwitchOn(boolean on) {
        switchOn = on;
    }

    public void startShimmer() {
        // The animator is built once. buildLabel runs first because textBounds is empty before the
        // first measure, which would make the range 0 to 0.
        if (shimmerAnimator == null) {
            buildLabel();
            // For a label 120 px wide the value goes from 0 to 240 over 2500 ms and repeats
            // without end.
            shimmerAnimator = ValueAnimator.ofFloat(0, textBounds.width() * 2);
            shimmerAnimator.setDuration(2500);
            shimmerAnimator.setRepeatCount(ValueAnimator.INFINITE);
            shimmerAnimator.addUpdateListener(new ShimmerUpdateListener(this));
        }
        shimmerAnimator.start();
    }
}
