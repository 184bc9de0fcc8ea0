/*
 * One shared instance turns calls into Glide requests: each builds a RequestBuilder from the
 * context, adds placeholder, error and rounding as the arguments ask, then loads into a view, or,
 * for loadBitmap, submits the request with a listener. Rounding uses Glide's RoundedCorners, the
 * same radius on every corner. clearCache and init act on Glide's process-wide instance rather
 * than on one request.
 */
package com.platform.usercenter.support.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Loads images from URLs (or resources) into views or bitmaps, through Glide.
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Loads url into the view with its corners rounded by radiusPx pixels (0, or Integer.MAX_VALUE
     * for "not given", keeps them square); with rounded false the picture is left as it comes.
     */
    public <T> void loadImage(ImageView imageView, T url, boolean rounded, int radiusPx) {
        // T goes to Glide's load(Object), so any model Glide can load is taken.
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(url);
        // Example: rounded true with radiusPx 12 gives RoundedCorners(12); a radiusPx of 0, a
        // negative value or Integer.MAX_VALUE leaves the corners square.
        if (rounded && radiusPx > 0 && radiusPx != Integer.MAX_VALUE) {
            request = request.transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(radiusPx));
        }
        request.into(imageView);
    }

    /**
     * Loads url into the view with corners rounded by radiusPx, showing placeholderRes while loading
     * and errorRes if loading fails.
     */
    public void load(Context context, String url, int placeholderRes, int errorRes, ImageView imageView, int radiusPx) {
        RequestBuilder<Drawable> request = Glide.with(context).load(url).placeholder(placeholderRes).error(errorRes);
        // Unlike loadImage there is no Integer.MAX_VALUE check; only radiusPx above 0 rounds.
        if (radiusPx > 0) {
            request = request.transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(radiusPx));
        }
        request.into(imageView);
    }

    /**
     * Loads url into the view, showing the current drawable while loading and the default resource
     * (when not 0) if loading fails.
     */
    public void loadImage(Context context, String url, int defaultRes, Drawable current, ImageView imageView) {
        RequestBuilder<Drawable> request = Glide.with(context).load(url).placeholder(current);
        // With defaultRes 0 no error drawable is set at all.
        if (defaultRes != 0) {
            request = request.error(defaultRes);
        }
        request.into(imageView);
    }

    /**
     * Loads url into the view with a placeholder resource while loading and an error resource if
     * loading fails.
     */
    public void loadImage(Context context, String url, int placeholderRes, int errorRes, ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeholderRes).error(errorRes).into(imageView);
    }

    public void loadBitmap(Context context, String url, final BitmapLoadListener listener) {
        // The load runs through submit() without a view, and the returned future is dropped.
        Glide.with(context).asBitmap().load(url).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
                                        boolean isFirstResource) {
                // A null listener is allowed: the method then returns false and Glide goes on as
                // usual.
                return listener != null && listener.onLoadFailed();
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                           DataSource dataSource, boolean isFirstResource) {
                return listener != null && listener.onResourceReady(resource);
            }
        }).submit();
    }

    /** The picture, with the placeholder while it loads and when it fails. */
    public void loadImage(Context context, String url, int placeholderRes, ImageView imageView) {
        loadImage(context, url, placeholderRes, placeholderRes, imageView);
    }

    /** Drops the pictures held in memory. */
    public void clearCache(Context context) {
        // Glide requires clearMemory to be called on the main thread.
        Glide.get(context).clearMemory();
    }

    /** Sets Glide up for the app now rather than at the first picture. */
    public void init(Context context) {
        // Later calls return the instance already built and do nothing more.
        Glide.get(context);
    }
}
