/*
 * Draws the parent gauge, then the hours text centred on top of it. The arc is recoloured to match
 * the text.
 */
package com.battery;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.charge.widget.ChargeGaugeView;

/**
 * A charge gauge in blue with the hours left written in its middle.
 */
public class HoursGaugeView extends ChargeGaugeView {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String hours = "";

    public HoursGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setColor(0xFF1E88E5);
        textPaint.setColor(0xFF1E88E5);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Scaled density makes the text follow the user's font size setting.
        textPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Also read out as the view's description, since it is drawn and not a text view.
     */
    public void setHours(String hours) {
        this.hours = hours;
        setContentDescription(hours);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The baseline is placed so the glyphs are centred: with a height of 100, an ascent of -20
        // and a descent of 5, the baseline is (100 + 20 - 5) / 2 = 57.5. The glyphs then span 37.5
        // to 62.5, around the middle.
        canvas.drawText(hours, getWidth() / 2f, (getHeight() - textPaint.ascent() - textPaint.descent()) / 2, textPaint);
    }
}
