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

    private int drawableColor;
    private int disableColor;

    /** The button's fill while enabled. */
    public void setButtonDrawableColor(int color) {
        drawableColor = color;
        applyFill();
    }

    /** The button's fill while disabled. */
    public void setButtonDisableColor(int color) {
        disableColor = color;
        applyFill();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        applyFill();
    }

    private void applyFill() {
        int color = isEnabled() ? drawableColor : disableColor;
        if (color != 0) {
            setBackgroundTintList(android.content.res.ColorStateList.valueOf(color));
        }
    }
}
