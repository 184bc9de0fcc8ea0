/*
 * Renders a drawable into a new ARGB bitmap for code that needs pixels.
 */
package com.platform.usercenter.tools.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Drawable helpers.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** The drawable drawn at its intrinsic size (1 px at least) into a new bitmap. */
    public static Bitmap toBitmap(Drawable drawable) {
        // A drawable without an intrinsic size reports -1, which becomes 1, so the bitmap is
        // always at least 1x1.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // This changes the bounds on the drawable passed in, which stay set after the call.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
