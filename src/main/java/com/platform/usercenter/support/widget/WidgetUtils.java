/*
 * Static view helpers: image loading delegated to the ImageLoader singleton, and solid backgrounds
 * with rounded corners.
 */
package com.platform.usercenter.support.widget;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.platform.usercenter.support.image.ImageLoader;

public class WidgetUtils {

    public static <T> void loadImage(ImageView imageView, T url) {
        // Integer.MAX_VALUE is passed as the corner radius when the caller names none.
        loadImage(imageView, url, true, Integer.MAX_VALUE);
    }

    /** radius: the corner radius in pixels. */
    public static <T> void loadImage(ImageView imageView, T url, int radius) {
        // Always requests rounding.
        loadImage(imageView, url, true, radius);
    }

    /**
     * Passes all four arguments unchanged to ImageLoader.getInstance().
     */
    public static <T> void loadImage(ImageView imageView, T url, boolean rounded, int radius) {
        ImageLoader.getInstance().loadImage(imageView, url, rounded, radius);
    }

    public static void setRoundBackground(View view, int bgColor, int radius) {
        // One fill colour, with the same radius on all four corners.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(bgColor);
        drawable.setCornerRadius(radius);

        // setBackground exists from API 16; older versions use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

}
