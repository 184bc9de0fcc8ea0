/*
 * Wraps GlideHolder so the gallery can swap its picture loader through setPhotoLoader.
 */
package com.heytap.store.product.ui.gallerypager;

import android.widget.ImageView;

import com.heytap.store.util.GlideHolder;

/** Loads a gallery picture by its URL. */
public class PhotoLoader {
    public void displayImage(String url, ImageView imageView) {
        GlideHolder.load(url).intoTarget(imageView);
    }
}
