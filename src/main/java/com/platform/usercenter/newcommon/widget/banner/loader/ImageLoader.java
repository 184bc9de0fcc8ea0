/*
 * Base for typed loaders. Banner.setImageLoader wraps one into its ImageAdapter and passes items
 * to it unchecked.
 */
package com.platform.usercenter.newcommon.widget.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Shows one banner item of type T in an image view. */
public abstract class ImageLoader<T> {
    public abstract void displayImage(Context context, T path, ImageView imageView);
}
