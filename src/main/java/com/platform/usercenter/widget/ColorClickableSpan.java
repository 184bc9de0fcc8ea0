/*
 * A clickable text span whose paint color switches on a pressed flag. A touch handler sets the
 * flag, and updateDrawState reads it, so a new color shows only when the text is next drawn.
 */
package com.platform.usercenter.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

/** A link in a text, in its color, or its pressed color while it is held (see LinkTouchMovementMethod). */
public abstract class ColorClickableSpan extends ClickableSpan {
    private final int normalColor;
    private final int pressedColor;
    private boolean pressed;

    public ColorClickableSpan(int normalColor, int pressedColor) {
        this.normalColor = normalColor;
        this.pressedColor = pressedColor;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(pressed ? pressedColor : normalColor);
        // The underline is always turned off, so a link is marked only by its color.
        ds.setUnderlineText(false);
    }
}
