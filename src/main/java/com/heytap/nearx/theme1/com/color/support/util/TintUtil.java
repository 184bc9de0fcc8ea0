/*
 * Recolours a drawable or a bitmap to a single colour.
 */
package com.heytap.nearx.theme1.com.color.support.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Description:着色工具类
 */
public class TintUtil {

    /**
     * 对Drawable着色
     *
     * @param drawable 需要着色的Drawable
     * @param color    着色颜色
     * @return 着色后的Drawable
     */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        // Wrapping and mutating keep the tint on this drawable only, not on others sharing its
        // state; callers must use the returned drawable, which may differ from the one passed in.
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable.mutate(), color);
        return drawable;
    }

    /**
     * 对Bitmap着色
     *
     * @param bitmap 需要着色的Bitmap
     * @param color  着色颜色
     * @return 着色后的Bitmap
     */
    public static Bitmap tintBitmap(Bitmap bitmap, int color) {
        Paint paint = new Paint();
        // SRC_IN keeps each pixel's alpha and replaces its colour, so the shape is filled with the
        // colour; the result is a new bitmap of the same size and config, and the input is left
        // unchanged.
        paint.setColorFilter(new PorterDuffColorFilter(color,
                PorterDuff.Mode.SRC_IN));
        Bitmap sourceBitmap = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(sourceBitmap);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return sourceBitmap;
    }
}
