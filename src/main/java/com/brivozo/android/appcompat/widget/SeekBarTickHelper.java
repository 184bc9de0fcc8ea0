/*
 * Holds a tick-mark drawable for a SeekBar, keeps it tinted and in step with the bar's drawable
 * state, and paints one copy per step across the track. setTickMark installs the drawable and
 * makes the bar its callback. The two tint setters record a value and a flag that
 * applyTickMarkTint reads, so the tint reaches the drawable whether it is set before or after the
 * drawable. The owning view drives refreshTickMarkState and jumpTickMarkToCurrentState, and it
 * calls drawTickMarks from its onDraw.
 */
package com.brivozo.android.appcompat.widget;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.SeekBar;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

class SeekBarTickHelper {
    private Drawable tickMark = null;
    private ColorStateList tickMarkTintList = null;
    private PorterDuff.Mode tickMarkTintMode = null;
    /**
     * These flags separate "tint set to null" from "never set", so an explicitly null tint list or
     * mode still causes wrapping.
     */
    private boolean hasTintList = false;
    private boolean hasTintMode = false;

    private final SeekBar seekBar;

    SeekBarTickHelper(SeekBar seekBar) {
        this.seekBar = seekBar;
    }

    /**
     * Wraps {@code tickMark} and applies the tint list and tint mode to it,
     * provided that either was set explicitly (as indicated by
     * {@code hasTintList} and {@code hasTintMode}), then syncs its state
     * with the SeekBar's drawable state.
     */
    private void applyTickMarkTint() {
        if (tickMark != null && (hasTintList || hasTintMode)) {
            // mutate() comes before wrapping so the tint does not spread to other drawables that
            // share the same constant state. The wrapped drawable replaces tickMark, so later
            // setState and draw calls go to the tinted copy.
            tickMark = DrawableCompat.wrap(tickMark.mutate());
            if (hasTintList) {
                DrawableCompat.setTintList(tickMark, tickMarkTintList);
            }
            if (hasTintMode) {
                DrawableCompat.setTintMode(tickMark, tickMarkTintMode);
            }
            if (tickMark.isStateful()) {
                tickMark.setState(seekBar.getDrawableState());
            }
        }
    }

    void setTickMark(Drawable drawable) {
        // Clearing the old drawable's callback stops it from invalidating the bar after it has
        // been replaced.
        if (tickMark != null) {
            tickMark.setCallback(null);
        }
        tickMark = drawable;
        if (drawable != null) {
            drawable.setCallback(this.seekBar);
            // The bar's layout direction is copied so that auto-mirrored drawables face the same
            // way as the bar.
            DrawableCompat.setLayoutDirection(drawable, ViewCompat.getLayoutDirection(seekBar));
            if (drawable.isStateful()) {
                drawable.setState(this.seekBar.getDrawableState());
            }
            applyTickMarkTint();
        }
        // The bar is invalidated even when the drawable is null, so clearing the tick mark removes
        // the ticks on the next draw.
        seekBar.invalidate();
    }

    void jumpTickMarkToCurrentState() {
        if (tickMark != null) {
            tickMark.jumpToCurrentState();
        }
    }

    void setTickMarkTintList(ColorStateList tintList) {
        this.tickMarkTintList = tintList;
        hasTintList = true;
        applyTickMarkTint();
    }

    void setTickMarkTintMode(PorterDuff.Mode tintMode) {
        this.tickMarkTintMode = tintMode;
        hasTintMode = true;
        applyTickMarkTint();
    }

    void refreshTickMarkState() {
        final Drawable d = tickMark;
        if (d != null && d.isStateful()) {
            // Call setState() on the drawable to get the latest value.
            if (d.setState(seekBar.getDrawableState())) {
                // Drawable changed.
                seekBar.invalidateDrawable(d);
            }
        }
    }

    void drawTickMarks(Canvas canvas) {
        if (tickMark != null) {
            final int max = seekBar.getMax();
            // Ticks are drawn only when max is above 1. A max of 0 or 1 draws no ticks at all.
            if (max > 1) {
                final int width = tickMark.getIntrinsicWidth();
                final int height = tickMark.getIntrinsicHeight();
                // Bounds are centred on the origin. A negative intrinsic size falls back to a
                // half-size of 1, which gives a 2x2 box. Example: a 6x6 tick gets bounds
                // (-3,-3,3,3).
                final int w = width >= 0 ? width / 2 : 1;
                final int h = height >= 0 ? height / 2 : 1;
                tickMark.setBounds(-w, -h, w, h);
                // The padded track width is split into max equal gaps. Example: width 220, padding
                // 10 on each side and max 4 give a spacing of 50, so ticks sit at x = 10, 60, 110,
                // 160 and 210.
                final float spacing = (seekBar.getWidth() - this.seekBar.getPaddingLeft() - this.seekBar.getPaddingRight())
                        / (float) max;
                final int save = canvas.save();
                // The origin moves to the left edge of the track at half the view height. Each
                // loop step then moves right by one spacing.
                canvas.translate(this.seekBar.getPaddingLeft(), this.seekBar.getHeight() / 2);
                for (int i = 0; i <= max; i++) {
                    // The tick at the current progress is not drawn. The translate below still
                    // runs, so the later ticks keep their positions.
                    if (i != this.seekBar.getProgress())
                        tickMark.draw(canvas);
                    canvas.translate(spacing, 0);
                }
                // restoreToCount undoes every translate from the loop in one call.
                canvas.restoreToCount(save);
            }
        }
    }
}
