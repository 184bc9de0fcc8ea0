/*
 * Routes an image reference to one of two sources: web addresses go to the stored proxy, and
 * anything else is read as a bitmap file relative to the update engine's image folder. The proxy
 * may be set at any time, and until it is set, web images are skipped without error.
 */
package com.heytap.nearx.dynamicui.internal.dynamicview.load.framework.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.heytap.nearx.dynamicui.internal.thirdpart.server.RapidUpdate;

import java.io.File;

/**
 * Shows images in dynamic views: "http(s)://" addresses through the host's loader, other names
 * from the image folder of the cloud file set.
 */
public final class RapidImageLoader {
    /**
     * Volatile so a proxy set on one thread is seen by loads on another; it is copied into a local
     * before use so a reset to null cannot slip in between the check and the call.
     */
    private volatile ImageLoaderProxy mProxy;

    public void setProxy(ImageLoaderProxy proxy) {
        mProxy = proxy;
    }

    public void loadImage(ImageView imageView, String url) {
        // An empty string counts as no image, so nothing is looked up for it.
        if (imageView == null || url == null || url.isEmpty()) {
            return;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            ImageLoaderProxy proxy = mProxy;
            if (proxy != null) {
                proxy.loadImage(imageView, url);
            }
            return;
        }
        // A relative name such as "a.png" resolves inside the image folder; a missing file or a
        // file that does not decode as a bitmap leaves the view unchanged.
        File file = new File(RapidUpdate.getInstance().getRapidUpdateEngine().getImageFileUpdateDir(), url);
        Bitmap bitmap = file.isFile() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
