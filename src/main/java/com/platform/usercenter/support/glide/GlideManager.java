/*
 * One shared instance wraps Glide calls. Each method builds a request from the given context or
 * the view's own, applies options and loads into the view; loadLister instead submits the request
 * for a bitmap. The private placeholder helper builds the shared options, where a resource of 0
 * means none at all. Rounded pictures use GranularRoundedCorners, whose four radii let each corner
 * differ. Nothing is kept between calls.
 */
package com.platform.usercenter.support.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/** Loads the app's pictures with Glide: plain, GIF, rounded, or as a bitmap for a listener. */
public final class GlideManager {
    private static final GlideManager INSTANCE = new GlideManager();

    private GlideManager() {
    }

    public static GlideManager getInstance() {
        return INSTANCE;
    }

    /**
     * With 0 the options stay empty; any other resource serves both while the picture loads and if
     * it fails.
     */
    private static RequestOptions placeholder(int placeholder) {
        RequestOptions options = new RequestOptions();
        return placeholder == 0 ? options : options.placeholder(placeholder).error(placeholder);
    }

    public void loadView(Context context, String url, ImageView view) {
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(url).into(view);
    }

    /** A picture with one drawable while loading and another when it fails. */
    public void loadView(Context context, String url, int placeholder, int error, ImageView view) {
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(placeholder).error(error)).into(view);
    }

    /** A picture with the placeholder while loading and when it fails. */
    public void loadView(Context context, String url, int placeholder, ImageView view) {
        Glide.with(context).load(url).apply(placeholder(placeholder)).into(view);
    }

    /** A GIF (or still picture) with the placeholder while loading; {@code loopCount} is unused by Glide's GIF view. */
    public void loadGifView(ImageView view, String url, int placeholder, int loopCount) {
        // The view's own context scopes the request; loopCount is never read.
        Glide.with(view.getContext()).load(url).apply(placeholder(placeholder)).into(view);
    }

    /** A picture with rounded corners of the given radius; each flag says whether that corner is rounded. */
    public void loadRoundView(Context context, String url, ImageView view, int placeholder, int radius,
                              boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        // GranularRoundedCorners takes its radii as top-left, top-right, bottom-right,
        // bottom-left, which is why bottomRight is passed third; e.g. radius 16 with only the two
        // top flags true gives (16, 16, 0, 0), a picture rounded at the top only.
        GranularRoundedCorners corners = new GranularRoundedCorners(topLeft ? radius : 0, topRight ? radius : 0,
                bottomRight ? radius : 0, bottomLeft ? radius : 0);
        Glide.with(context).load(url).apply(placeholder(placeholder).transform(corners)).into(view);
    }

    public void setCircularImage(ImageView view, String url, boolean skipCache, int radius) {
        // No placeholder and no center crop.
        setCircularImage(view, url, skipCache, radius, 0, false);
    }

    /** A picture with corners rounded by {@code radius}; {@code skipCache} reloads it from the network. */
    public void setCircularImage(ImageView view, String url, boolean skipCache, int radius, int placeholder,
                                 boolean centerCrop) {
        RequestOptions options = placeholder(placeholder);
        if (centerCrop) {
            options = options.centerCrop();
        }
        if (skipCache) {
            // Skips both the memory cache and the disk cache, so every such call fetches the
            // picture again.
            options = options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        // The same radius goes to all four corners.
        Glide.with(view.getContext()).load(url)
                .apply(options.transform(new GranularRoundedCorners(radius, radius, radius, radius))).into(view);
    }

    /** Fetches the picture as a bitmap and hands it (or the failure) to the listener. */
    public void loadLister(Context context, String url, GlideBitmapListener listener) {
        // asBitmap makes Glide decode to a Bitmap, so a GIF arrives as a single frame.
        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(url);
        // submit() runs the load with no view; the returned future is not kept, so the load cannot
        // be cancelled from here and runs on to the listener.
        request.listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return listener.onLoadFailed(e);
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource,
                                           boolean isFirstResource) {
                return listener.onResourceReady(resource);
            }
        }).submit();
    }
}
