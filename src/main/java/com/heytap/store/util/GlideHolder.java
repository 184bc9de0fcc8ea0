package com.heytap.store.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads a store picture by URL into an image view (Glide). */
public class GlideHolder {
    private final String url;
    private int placeholder;

    private GlideHolder(String url) {
        this.url = url;
    }

    public static GlideHolder load(String url) {
        return new GlideHolder(url);
    }

    /** What shows until the picture arrives. */
    public GlideHolder placeholder(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public void intoTarget(ImageView imageView) {
        if (imageView != null) {
            Glide.with(imageView).load(url).placeholder(placeholder).into(imageView);
        }
    }
}
