/*
 * Serves the VIP SDK's image requests by loading the URL into the ImageView with Glide, adding a
 * placeholder only when one is given.
 */
package com.platform.usercenter.vip.utils.imageload;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.heytap.vip.sdk.dispatcher.ImageLoadDispatcher;

/**
 * Loads the VIP SDK's images with Glide.
 */
public class VipImageLoadDispatcher implements ImageLoadDispatcher {

    @Override
    public void loadImage(ImageView imageView, String url, int placeholderResId) {
        // Glide.with(imageView) ties the request to the lifecycle of the view's host, so the load
        // stops when that host is destroyed.
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url);
        // 0 is never a valid resource id, so it means no placeholder.
        if (placeholderResId != 0) {
            request = request.placeholder(placeholderResId);
        }
        request.into(imageView);
    }
}
