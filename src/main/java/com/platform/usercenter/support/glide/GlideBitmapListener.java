/*
 * Both methods return a flag that GlideManager hands straight back to Glide's listener; true tells
 * Glide the result was handled.
 */
package com.platform.usercenter.support.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.GlideException;

/** Hears a picture that {@link GlideManager#loadLister} fetched as a bitmap, or its failure. */
public interface GlideBitmapListener {
    boolean onResourceReady(Bitmap bitmap);

    boolean onLoadFailed(GlideException e);
}
