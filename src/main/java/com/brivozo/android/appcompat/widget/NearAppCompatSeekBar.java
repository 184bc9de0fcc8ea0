/*
 * Seek bar that adds tick marks at each step. A helper owned by the bar holds all tick-mark state.
 * Drawable-state changes, state jumps and drawing each run the superclass step first and then the
 * helper's step. The three Compat setters pass straight to the helper.
 */
package com.brivozo.android.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class NearAppCompatSeekBar extends AppCompatSeekBar {

    /**
     * There is one helper per bar. It keeps a reference back to this view and uses it for drawable
     * state, the callback and invalidation.
     */
    private final SeekBarTickHelper mAppCompatSeekBarHelper;
    public NearAppCompatSeekBar(Context context) {
        this(context,null);
    }

    public NearAppCompatSeekBar(Context context, AttributeSet attributeSet) {
        this(context,attributeSet, android.R.attr.seekBarStyle);
    }

    public NearAppCompatSeekBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        this.mAppCompatSeekBarHelper = new SeekBarTickHelper(this);

    }

    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // This runs after the superclass has updated the view's drawable state, so the helper
        // reads the new state when it syncs the tick mark.
        this.mAppCompatSeekBarHelper.refreshTickMarkState();
    }

    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        this.mAppCompatSeekBarHelper.jumpTickMarkToCurrentState();
    }

    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Ticks are drawn after super.onDraw, so they appear above the track and the thumb.
        this.mAppCompatSeekBarHelper.drawTickMarks(canvas);
    }

    /**
     * Replaces the current tick drawable. Passing null removes the ticks.
     */
    public void setTickMarkCompat(Drawable drawable) {
        this.mAppCompatSeekBarHelper.setTickMark(drawable);
    }

    public void setTickMarkTintListCompat(ColorStateList color) {
        this.mAppCompatSeekBarHelper.setTickMarkTintList(color);
    }

    public void setTickMarkTintModeCompat(PorterDuff.Mode mode) {
        this.mAppCompatSeekBarHelper.setTickMarkTintMode(mode);
    }

}
