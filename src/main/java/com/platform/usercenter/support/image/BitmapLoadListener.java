/*
 * ImageLoader calls these from Glide's listener and returns their answer to Glide as is.
 */
package com.platform.usercenter.support.image;

import android.graphics.Bitmap;

/** Hears the result of ImageLoader.loadBitmap; return true when the result was handled. */
public interface BitmapLoadListener {
    boolean onLoadFailed();

    boolean onResourceReady(Bitmap resource);
}
