/*
 * Loads a URL into an ImageView through Glide, which ties the request to the view's lifecycle; a
 * null view or an empty URL loads nothing and leaves the current image.
 */
package com.platform.usercenter.verify.ui.widget;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads the verify pages' pictures (an account's avatar) from their URL. */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(ImageView view, String url) {
        if (view == null || TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(view).load(url).into(view);
    }
}
