package com.heytap.store.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads a store picture by URL into an image view (Glide). */
public class GlideHolder {
    private final String url;

    private GlideHolder(String url) {
        this.url = url;
    }

    public static GlideHolder load(String url) {
        return new GlideHolder(url);
    }

    public void intoTarget(ImageView imageView) {
        if (imageView != null) {
            Glide.with(imageView).load(url).into(imageView);
        }
    }
}
