/*
 * A placeholder drawable whose content is supplied later: draw forwards to the inner drawable when
 * one is set and paints nothing otherwise, and setDrawableScaled gives both drawables the same
 * bounds.
 */
package com.heytap.widget;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

final class UrlDrawableWrapper extends BitmapDrawable {
    private Drawable drawable;

    public UrlDrawableWrapper() {}

    public final Drawable getDrawable() {
        return this.drawable;
    }


    @Override
    public void draw(Canvas canvas) {
        Drawable it = this.drawable;
        if (it != null) {
            it.draw(canvas);
        }
    }

    public final void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    // Scales the drawable to the given height, keeping its aspect ratio
    public final void setDrawableScaled(Drawable d, float textSize) {
        drawable = d;
        // Width follows the intrinsic aspect ratio; e.g. a 40x20 image at textSize 30 gets 60x30
        // bounds.
        float scale = (float) d.getIntrinsicWidth() / (float) d.getIntrinsicHeight();
        int w = (int) (scale * textSize);
        int h = (int)textSize;
        setBounds(0, 0, w, h);
        if (drawable == null) {
            throw new NullPointerException();
        }
        drawable.setBounds(0, 0, w, h);
        invalidateSelf();
    }
}
