/*
 * Stand-in for the VIP SDK's image-load hook (a maker SDK that no registry serves): the host app hands
 * the SDK its own image loader through VIPAgent.setImageLoadDispatcher.
 */
package com.heytap.vip.sdk.dispatcher;

import android.widget.ImageView;

public interface ImageLoadDispatcher {
    /** Loads url into imageView, showing placeholderResId (0 for none) until it arrives. */
    void loadImage(ImageView imageView, String url, int placeholderResId);
}
