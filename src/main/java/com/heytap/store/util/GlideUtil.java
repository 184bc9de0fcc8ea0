package com.heytap.store.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/** Picture helpers of the gallery. */
public final class GlideUtil {
    private GlideUtil() {
    }

    /**
     * Tints the status bar after the shown picture: light status-bar icons over a dark picture top,
     * dark ones over a light one.
     */
    public static void palette(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Drawable drawable = imageView.getDrawable();
        Activity activity = activity(imageView.getContext());
        if (!(drawable instanceof BitmapDrawable) || activity == null) {
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return;
        }
        long sum = 0;
        int samples = 0;
        int rows = Math.max(1, bitmap.getHeight() / 10);
        for (int x = 0; x < bitmap.getWidth(); x += Math.max(1, bitmap.getWidth() / 20)) {
            for (int y = 0; y < rows; y += Math.max(1, rows / 5)) {
                int pixel = bitmap.getPixel(x, y);
                sum += (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                samples++;
            }
        }
        boolean light = samples > 0 && sum / samples > 160;
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
