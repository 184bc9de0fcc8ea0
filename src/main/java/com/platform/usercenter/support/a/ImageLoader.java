/*
 * Gives one shared entry point for image loading that hands every ImageLoader2 call to a loader
 * installed later with setLoader. Each override first checks isLoaderMissing and returns at once
 * when no loader is set. Calls made before setup are therefore dropped, not queued. A listener
 * passed to loadImageWithCallback at that point is never called back.
 */
package com.platform.usercenter.support.a;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageLoader implements ImageLoader2 {
    /**
     * Null until setLoader runs; setting it back to null turns every forwarded call into a no-op
     * again.
     */
    private ImageLoader2 loader;

    public static ImageLoader getInstance() {
        return ImageLoader.InstanceHolder.instance;
    }

    /**
     * No null check: the value is stored as given, and later calls go to whichever loader was set
     * last.
     */
    public void setLoader(ImageLoader2 loader) {
        this.loader = loader;
    }

    /**
     * The single gate every override uses, so a missing loader never causes a NullPointerException
     * inside this class.
     */
    public boolean isLoaderMissing() {
        return loader == null;
    }

    @Override
    public void resumeRequests(Context context) {
        if (isLoaderMissing()) return;
        loader.resumeRequests(context);
    }

    @Override
    public <T> void displayImage(ImageView view, T model, boolean setPlaceHolder, int width) {
        if (isLoaderMissing()) return;
        loader.displayImage(view, model, setPlaceHolder, width);
    }

    @Override
    public void loadImage(Activity activity, String imageUrl, int corner, int error, ImageView imageView) {
        if (isLoaderMissing()) return;
        loader.loadImage(activity, imageUrl, corner, error, imageView);
    }

    @Override
    public void loadImage(Context context, String imageUrl, int placeholderResId, int error, ImageView imageView) {
        if (isLoaderMissing()) return;
        loader.loadImage(context, imageUrl, placeholderResId, error, imageView);
    }

    @Override
    public void loadImageWithPlaceholder(Context context, String imageUrl, int error, Drawable placeholderDrawable, ImageView imageView) {
        if (isLoaderMissing()) return;
        loader.loadImageWithPlaceholder(context, imageUrl, error, placeholderDrawable, imageView);
    }

    @Override
    public void loadImage(Context context, String imageUrl, int error, ImageView imageView) {
        if (isLoaderMissing()) return;
        loader.loadImage(context, imageUrl, error, imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (isLoaderMissing()) return;
        loader.pauseRequests(context);
    }

    @Override
    public void loadImageWithFlag(Activity activity, String imageUrl, int corner, int error, ImageView imageView, int flag) {
        if (isLoaderMissing()) return;
        loader.loadImageWithFlag(activity, imageUrl, corner, error, imageView, flag);
    }

    @Override
    public void loadImageWithCallback(Context context, String url, BitmapLoadListener listener) {
        if (isLoaderMissing()) return;
        loader.loadImageWithCallback(context, url, listener);
    }

    /**
     * The instance is created only when getInstance first touches this holder class, and JVM class
     * initialization runs that once.
     */
    private static class InstanceHolder {
        private static ImageLoader instance = new ImageLoader();
    }

}
