/*
 * Turns a size in dp into a pixel radius and passes it to the shared support ImageLoader.
 */
package com.platform.usercenter.ac.support.widget;

import android.widget.ImageView;

/** Loads account pictures into views through the app's image loader. */
public final class ImageLoader {
    private ImageLoader() {
    }

    /** The picture at url, cut to a circle of sizeDp across. */
    public static void loadCircleImage(ImageView imageView, String url, int sizeDp) {
        // Half the pixel size: 40 dp at density 3 is 120 px across, which gives 60.
        int radiusPx = Math.round(sizeDp * imageView.getResources().getDisplayMetrics().density / 2);
        com.platform.usercenter.support.image.ImageLoader.getInstance().loadImage(imageView, url, true, radiusPx);
    }
}
