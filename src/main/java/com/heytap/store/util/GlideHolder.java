package com.heytap.store.util;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/** Loads a store picture by URL into an image view (Glide). */
public class GlideHolder {
    private final String url;
    private int placeholder;
    private boolean needReLayout;
    private RequestListener<Drawable> requestListener;
    private IProductLoadImgListener loadImgListener;
    private int radius;
    private boolean circle;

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

    /** Whether the view's height follows the picture's proportions once it arrives. */
    public GlideHolder needReLayout(boolean needReLayout) {
        this.needReLayout = needReLayout;
        return this;
    }

    /** Rounds the picture's corners by this many dp. */
    public GlideHolder radius(int radius) {
        this.radius = radius;
        return this;
    }

    /** Crops the picture to a circle. */
    public GlideHolder roundAsCircle(boolean circle) {
        this.circle = circle;
        return this;
    }

    public GlideHolder listener(RequestListener<Drawable> listener) {
        this.requestListener = listener;
        return this;
    }

    public GlideHolder listener(IProductLoadImgListener listener) {
        this.loadImgListener = listener;
        return this;
    }

    public void intoTarget(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        if (circle) {
            options = options.circleCrop();
        } else if (radius > 0) {
            options = options.transform(new RoundedCorners(DisplayUtil.dip2px(radius)));
        }
        Glide.with(imageView).load(url).apply(options).placeholder(placeholder).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (loadImgListener != null) {
                    loadImgListener.onFailure();
                }
                return requestListener != null && requestListener.onLoadFailed(e, model, target, isFirstResource);
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (needReLayout && resource.getIntrinsicWidth() > 0 && imageView.getWidth() > 0) {
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    params.height = imageView.getWidth() * resource.getIntrinsicHeight() / resource.getIntrinsicWidth();
                    imageView.setLayoutParams(params);
                }
                return requestListener != null && requestListener.onResourceReady(resource, model, target, dataSource, isFirstResource);
            }
        }).into(imageView);
    }
}
