/*
 * Thin horizontal bar whose thumb marks the visible part of a wider content. Changing position or
 * contentSize calls updateThumb(), which sizes and offsets the thumb against the view's width,
 * fades the view in on its first update, and posts an IndicatorRunnable 400 ms later.
 */
package com.obmero.fridgetagreader.presentation.reportviewer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import display.DisplayUtils;

import tasks.IndicatorRunnable;

public final class HorizontalScrollIndicator extends FrameLayout {
    public final View thumb;
    public boolean fadeInPending;
    public float position;
    public float contentSize;
    public static final int SCRIM_COLOR = Color.argb(64, 0, 0, 0);
    private Runnable fadeOutRunnable;

    public HorizontalScrollIndicator(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.thumb = new View(context);
        this.fadeInPending = true;
        this.contentSize = 100.0f;
        this.setAlpha(0.0f);
        this.thumb.setBackgroundColor(HorizontalScrollIndicator.SCRIM_COLOR);
        // The thumb starts with zero width at a height of 3 dp; updateThumb() sets its real width,
        // and the view stays transparent until that first update.
        this.addView(this.thumb, 0, (int)DisplayUtils.dpToPx(3.0f));
    }

    public final void updateThumb() {
        // Thumb width is width squared over contentSize, capped at the full width: a width of 300
        // with contentSize 600 gives 150.
        final int min = Math.min(this.getWidth(), (int)(this.getWidth() / this.contentSize * this.getWidth()));
        this.thumb.getLayoutParams().width = min;
        // Left padding moves the thumb across the free track: position 200 of 600 with 150 px free
        // gives 50 px, and position 600 puts the thumb flush right.
        this.setPadding((int)(this.position / this.contentSize * (this.getWidth() - min)), 0, 0, 0);
        if (this.fadeInPending) {
            this.fadeInPending = false;
            this.animate().setDuration(300L).alpha(1.0f);
        }
        // Removing the pending runnable before posting a new one means it runs only after 400 ms
        // with no further updates.
        this.removeCallbacks(this.fadeOutRunnable);
        this.fadeOutRunnable = new IndicatorRunnable(this, 1);
        this.postDelayed(this.fadeOutRunnable, 400L);
    }

    public final float getContentSize() {
        return this.contentSize;
    }

    public final float getPosition() {
        return this.position;
    }

    /**
     * Both setters skip equal values, so repeating a value neither redraws the thumb nor delays
     * the runnable.
     */
    public final void setContentSize(final float contentSize) {
        if (contentSize != this.contentSize) {
            this.contentSize = contentSize;
            this.updateThumb();
        }
    }

    public final void setPosition(final float position) {
        if (position != this.position) {
            this.position = position;
            this.updateThumb();
        }
    }
}
