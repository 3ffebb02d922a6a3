/*
 * Draws a signal gauge from a numeric value where lower is better. setValue() maps the value to
 * three levels between 0 and 1, one per band (up to 75, 75 to 175, 175 to 550), and keeps the
 * lowest value seen, with its levels, as the best. dispatchDraw() fills three equal columns from
 * the current levels, then places a marker, an arrow icon and valueText at a position averaged
 * from the best levels, and finally outlines the columns.
 */
package com.obmero.fridgetagreader.presentation.views;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import gps.SignalLevels;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.intven.varo.R;

/**
 * GPS signal strength indicator.
 */
public final class GpsTrackerView extends View {
    /**
     * Starts at Float.MAX_VALUE, so the first setValue() always becomes the best; it also picks
     * the marker colour in dispatchDraw().
     */
    public float bestValue;
    /**
     * Levels saved with bestValue; their average places the marker, icon and text horizontally.
     */
    public SignalLevels bestSample;
    public SignalLevels sample;
    public float value;

    public String valueText;

    public final Paint fillPaint;
    public final Paint strokePaint;
    public final Paint textPaint;

    public final Drawable arrowIcon;
    public final float markerWidth;
    public final float iconSize;

    public final float textSize;

    public final int backgroundColor;
    public final int highColor;
    public final int mediumColor;
    public final int lowColor;
    public final float gap;

    public GpsTrackerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Density turns the dp sizes into pixels: at density 2, markerWidth is 4 px and the text
        // and icon sizes are 24 px.
        float scale = context.getResources().getDisplayMetrics().density;
        markerWidth = scale * 2.0f;
        textSize = scale * 12.0f;
        gap = scale * 4.0f;
        iconSize = scale * 12.0f;

        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_arrow_drop_up_no_padding_24dp);
        if (drawable != null) {
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.light_color));
            this.arrowIcon = drawable;
        } else {
            // With no drawable, dispatchDraw() skips the arrow and still reserves its space.
            this.arrowIcon = null;
        }

        backgroundColor = ContextCompat.getColor(context, R.color.backgroundGPS);
        highColor = ContextCompat.getColor(context, R.color.highGPS);
        mediumColor = ContextCompat.getColor(context, R.color.mediumGPS);
        lowColor = ContextCompat.getColor(context, R.color.lowGPS);

        int borderColor = ContextCompat.getColor(context, R.color.borderGPS); // Border color
        int textColor = ContextCompat.getColor(context, R.color.light_color);

        bestValue = Float.MAX_VALUE;
        // All-zero levels leave the columns empty before the first setValue() and put the marker
        // at the left edge.
        bestSample = new SignalLevels(0.0f, 0.0f, 0.0f);
        sample = new SignalLevels(0.0f, 0.0f, 0.0f);
        value = Float.MAX_VALUE;
        valueText = "";

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0.0f);
        fillPaint = paint;

        Paint borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor); // Border color
        borderPaint.setStyle(Paint.Style.STROKE);
        // The 5 px stroke is not scaled by density; the 2.5 px insets in dispatchDraw() keep its
        // outer half on the canvas.
        borderPaint.setStrokeWidth(5.0f);
        strokePaint = borderPaint;

        Paint text = new Paint();
        text.setAntiAlias(true);
        text.setColor(textColor);
        text.setStyle(Paint.Style.FILL);
        text.setTextSize(textSize);
        textPaint = text;
    }

    /* OVERRIDE FROM VIEW */
    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The canvas is split into three equal columns, and the bar height leaves room below for
        // the arrow, the text and four gaps.
        float windowWidth = canvas.getWidth() / 3.0f;
        float windowHeight = (canvas.getHeight() - textSize - iconSize - gap * 4f);

        float centerX = sample.high;
        float centerY = sample.medium;
        float centerZ = sample.low;
        int currColor = lowColor;

        // The background covers all three columns; each level then fills its own column from the
        // left, so a level of 0.5 fills half a column.
        float areaWidth = canvas.getWidth();
        fillPaint.setColor(backgroundColor);
        canvas.drawRect(0.0f, 0.0f, areaWidth, windowHeight, fillPaint);
        fillPaint.setColor(currColor);
        canvas.drawRect(0.0f, 0.0f, windowWidth * centerZ, windowHeight, fillPaint);
        fillPaint.setColor(mediumColor);
        float centerYScaled = windowWidth * (centerY + 1);
        canvas.drawRect(windowWidth, 0.0f, centerYScaled, windowHeight, fillPaint);
        fillPaint.setColor(highColor);
        float xOffset = windowWidth * 2;
        float centerXScaled = windowWidth * (centerX + 2);
        canvas.drawRect(xOffset, 0.0f, centerXScaled, windowHeight, fillPaint);
        // The marker colour comes from the best value: 75 or less uses highColor, 175 or less uses
        // mediumColor, and anything above keeps lowColor.
        if (bestValue <= 75.0f) {
            currColor = highColor;
        } else if (bestValue <= 175.0f) {
            currColor = mediumColor;
        }
        // Mean of the best levels as a fraction of the full width: a best value of 125 gives
        // levels 0, 0.5 and 1, so the marker sits at the centre.
        float bestX = (bestSample.low + bestSample.medium + bestSample.high) / 3;
        float bestPxY = windowHeight;

        fillPaint.setColor(currColor);
        // The marker's right edge lies on bestX, and its width extends to the left.
        canvas.drawRect(bestX * canvas.getWidth() - markerWidth, 0.0f, bestX * canvas.getWidth(), bestPxY, fillPaint);

        if (arrowIcon != null) {
            // The icon is centred on bestX and sits one gap below the bars.
            float iconX = bestX * canvas.getWidth() - iconSize / 2;
            float iconY = bestPxY + gap;
            arrowIcon.setBounds(
                    (int) iconX,
                    (int) iconY,
                    (int) (iconX + iconSize),
                    (int) (iconY + iconSize)
            );
            arrowIcon.draw(canvas);
        }

        Rect textBounds = new Rect();
        textPaint.getTextBounds(valueText, 0, valueText.length(), textBounds);
        // Adds 5 px to the measured width as padding.
        float textWidth = textBounds.width() + 5.0f;

        float groupStartXPx = bestX * canvas.getWidth() - textWidth / 2f;
        // The text is centred on the marker and then clamped inside the canvas: with width 300,
        // text 60 and bestX 1, the start of 270 becomes 240.
        float groupStartXPxClamped = Math.min(groupStartXPx, canvas.getWidth() - textWidth);
        groupStartXPxClamped = Math.max(groupStartXPxClamped, 0f);

        float groupStartYPxAfterIcon = bestPxY + iconSize + gap;
        // drawText places the baseline at y, so adding textSize puts the glyphs below the icon and
        // the two gaps.
        float textStartYPx = groupStartYPxAfterIcon + gap + textSize;

        canvas.drawText(valueText, groupStartXPxClamped, textStartYPx, textPaint);

        float highStrokePosYTop = 2.5f;
        float lowPosYBottom = windowHeight - 2.5f;

        // The outlines are drawn last so they lie over the fills.
        canvas.drawRect(2.5f, highStrokePosYTop, windowWidth, lowPosYBottom, strokePaint);
        canvas.drawRect(windowWidth, highStrokePosYTop, xOffset, lowPosYBottom, strokePaint);
        canvas.drawRect(xOffset, highStrokePosYTop, 3 * windowWidth - 2.5f, lowPosYBottom, strokePaint);
    }

    /*GETTERS AND SETTERS*/
    public final float getValue() {
        return value;
    }

    public final String getValueText() {
        return valueText;
    }

    public final void setValue(float value) {
        this.value = value;
        float mediumDegrees = 1.0f;
        float lowDegrees = 1.0f;

        // The first band runs from 1 at 0 down to 0 at 75; the other bands stay full until the
        // value passes 75 or 175 and then fall over 100 and 375 units. For example, 125 gives 0,
        // 0.5 and 1.
        float highDegrees = 1.0f - Math.min(75.0f, value) / 75.0f;
        if (this.value > 75.0f) {
            mediumDegrees = 1.0f - Math.min(100.0f, this.value - 75.0f) / 100.0f;
        }
        if (this.value > 175.0f) {
            lowDegrees = 1.0f - Math.min(375.0f, this.value - 175.0f) / 375.0f;
        }

        sample = new SignalLevels(lowDegrees, mediumDegrees, highDegrees);
        // Using <= means an equal value replaces the best with the newly built levels.
        if (this.value <= this.bestValue) {
            this.bestValue = this.value;
            this.bestSample = sample;
        }
        this.invalidate();
    }

    public final void setValueText(String value) {
        this.valueText = value;
        this.invalidate();
    }
}
