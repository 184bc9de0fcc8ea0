package com.platform.usercenter.support.a;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Backend contract installed through ImageLoader.setLoader. ImageLoader passes every argument
 * through unchanged, so only the implementation decides what corner, error and flag mean. The
 * Activity and Context overloads of loadImage differ only in their first parameter type, so the
 * static type at the call site picks which one runs.
 */
public interface ImageLoader2 {

    /**
     * 恢复加载
     */
    void resumeRequests(Context context);

    /**
     * 加载图片
     *
     * @param imageView
     * @param model             图片资源(如: 本地路径, uri, 网络图片地址)
     * @param setPlaceHolder    是否设置默认图片
     * @param roundCornerPixels 圆角
     */
    <T> void displayImage(final ImageView imageView, final T model, final boolean setPlaceHolder,
                          final int roundCornerPixels);

    /**
     * 加载图片
     *
     * @param activity
     * @param imageUrl
     * @param corner
     * @param error
     * @param imageView
     */
    void loadImage(Activity activity, String imageUrl, int corner, int error, ImageView imageView);

    /**
     * 加载图片
     *
     * @param context
     * @param imageUrl
     * @param corner
     * @param error
     * @param imageView
     */
    void loadImage(Context context, String imageUrl, int corner, int error, ImageView imageView);

    /**
     * 加载图片
     *
     * @param context
     * @param imageUrl
     * @param error
     * @param placeholderDrawable
     * @param imageView
     */
    void loadImageWithPlaceholder(Context context, String imageUrl, int error, Drawable placeholderDrawable,
                                  ImageView imageView);

    /**
     * 加载图片
     *
     * @param context
     * @param imageUrl
     * @param error
     * @param imageView
     */
    void loadImage(Context context, String imageUrl, int error, ImageView imageView);

    /**
     * 暂停加载
     */
    void pauseRequests(Context context);

    /**
     * 加载图片
     *
     * @param activity
     * @param imageUrl
     * @param corner
     * @param error
     * @param imageView
     * @param flag      tag
     */
    void loadImageWithFlag(Activity activity, String imageUrl, int corner, int error, ImageView imageView, int flag);

    /**
     * 加载图片
     *
     * @param activity
     * @param url
     * @param listener
     */
    void loadImageWithCallback(Context activity, String url, BitmapLoadListener listener);
}
