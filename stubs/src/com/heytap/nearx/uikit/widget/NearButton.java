/*
 * Stand-in for the NearX UI kit's com.heytap.nearx.uikit.widget.NearButton (a maker UI library that no
 * registry serves): the kit's button, here the AppCompat one it builds on.
 */
package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class NearButton extends AppCompatButton {
    public NearButton(Context context) {
        super(context);
    }

    public NearButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int drawableColor = android.graphics.Color.TRANSPARENT;
    private int disableColor = android.graphics.Color.LTGRAY;

    /** The button's fill colour while enabled. */
    public void setButtonDrawableColor(int color) {
        drawableColor = color;
        applyColors();
    }

    /** The button's fill colour while disabled. */
    public void setButtonDisableColor(int color) {
        disableColor = color;
        applyColors();
    }

    private void applyColors() {
        setBackgroundTintList(new android.content.res.ColorStateList(
                new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{}},
                new int[]{disableColor, drawableColor}));
    }
}
