/*
 * One shared instance builds Glide requests for account pictures: a plain load with an optional
 * placeholder, and a circular load fitted to a square pixel size that can bypass both caches. Each
 * call builds a new request and hands it straight to the view, so nothing is kept between calls.
 */
package com.platform.usercenter.ac.support.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/** Loads the account screens' pictures with Glide. */
public final class GlideManager {
    private static final GlideManager INSTANCE = new GlideManager();

    private GlideManager() {
    }

    public static GlideManager getInstance() {
        return INSTANCE;
    }

    /** Loads a picture into the view, with the placeholder (0: none) while loading or on failure. */
    public void loadView(Context context, String url, int placeholder, ImageView view) {
        // Glide.with binds the request to the lifecycle behind the given context.
        RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(context).load(url);
        // A zero resource id means no placeholder, so no placeholder or error drawable is set.
        if (placeholder != 0) {
            request = request.apply(new RequestOptions().placeholder(placeholder).error(placeholder));
        }
        request.into(view);
    }

    /**
     * Loads a picture cut to a circle of the given size; {@code skipCache} reloads it from the
     * network, {@code centerCrop} fills the circle.
     */
    public void setCircularImage(ImageView view, String url, boolean skipCache, int size, int placeholder,
                                 boolean centerCrop) {
        RequestOptions options = new RequestOptions().override(size, size).placeholder(placeholder).error(placeholder);
        if (centerCrop) {
            options = options.centerCrop();
        }
        if (skipCache) {
            // With the memory cache skipped and nothing stored on disk, every call fetches the
            // picture from its url again.
            options = options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        Glide.with(view.getContext()).load(url).apply(options.circleCrop()).into(view);
    }
}
