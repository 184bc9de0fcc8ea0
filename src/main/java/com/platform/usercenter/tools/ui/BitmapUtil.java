/*
 * Encodes bitmaps for the account screens.
 */
package com.platform.usercenter.tools.ui;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Picture helpers of the account screens.
 */
public final class BitmapUtil {
    private BitmapUtil() {
    }

    /** The picture as PNG bytes. */
    public static byte[] toByteArray(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
