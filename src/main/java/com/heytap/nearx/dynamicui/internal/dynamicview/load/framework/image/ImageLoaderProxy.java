/*
 * Lets RapidImageLoader pass http and https image addresses to an outside loader for the view that
 * should show them.
 */
package com.heytap.nearx.dynamicui.internal.dynamicview.load.framework.image;

import android.widget.ImageView;

/**
 * The host app's network image loader, handed in through RapidDynamicuiInfo.
 */
public interface ImageLoaderProxy {
    void loadImage(ImageView imageView, String url);
}
