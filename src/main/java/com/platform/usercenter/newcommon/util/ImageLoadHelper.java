/*
 * Loads URLs into image views through the shared ImageLoader, and initializes and clears that
 * loader's cache. Every ImageLoader call passes the application context rather than the context it
 * was given. Glide pauses and resumes the loading requests tied to a given context.
 */
package com.platform.usercenter.newcommon.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.platform.usercenter.newcommon.R;
import com.platform.usercenter.support.image.ImageLoader;

public class ImageLoadHelper {

    public static void loadImage(Context context, ImageView imageView, String url) {
        // A null view or empty URL returns before the loader is reached, so the view keeps
        // whatever image it had.
        if (null == imageView || TextUtils.isEmpty(url)) {
            return;
        }

        ImageLoader.getInstance().loadImage(context.getApplicationContext(), url, R.drawable.img_empty, imageView);
    }

    public static void initImageLoader(Context context) {
        ImageLoader.getInstance().init(context.getApplicationContext());
    }

    public static void clearImageCache(Context context) {
        ImageLoader.getInstance().clearCache(context.getApplicationContext());
    }


    /** Loads the picture for the screen; nothing once the screen is finishing. */
    public static void load(androidx.fragment.app.FragmentActivity activity, ImageView imageView, String url) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        loadImage(activity, imageView, url);
    }

    /** Holds back the screen's picture loads (while its list scrolls). */
    public static void pauseRequests(Context context) {
        // Glide.with ties the pause to the given context, so resumeRequests must later be called
        // with the same context or its loads stay held.
        com.bumptech.glide.Glide.with(context).pauseRequests();
    }

    public static void resumeRequests(Context context) {
        com.bumptech.glide.Glide.with(context).resumeRequests();
    }
}
