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

    /** The colour the kit fills a disabled button with. */
    public void setButtonDisableColor(int color) {
        disableColor = color;
        refreshDrawableState();
    }

    private int disableColor;

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (disableColor != 0) {
            setAlpha(enabled ? 1f : 0.5f);
        }
    }
}
