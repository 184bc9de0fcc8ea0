/*
 * Contract for a circular progress drawable: background and ring colours, stroke width, and the
 * Drawable to render.
 */
package com.heytap.nearx.uikit.internal.widget.progress;

import android.graphics.drawable.Drawable;

public interface  CircleProgressDrawable {
    void setBgCircleColor(int color);

    void setCircleColor(int color);

    void setStrokeWidth(float width);

    Drawable getDrawable();
}
