/*
 * Callback for loading a Bitmap that reports either the loaded image or a failure; DefaultImpls
 * gives static no-op versions of both methods.
 */
package com.heytap.store.util;

import android.graphics.Bitmap;

public interface IProductLoadImgListener {
    void onFailure();

    void onSuccess(Bitmap resource);

    public final class DefaultImpls {
        public static void onFailure(IProductLoadImgListener iProductLoadImgListener) {
        }

        public static void onSuccess(IProductLoadImgListener iProductLoadImgListener, Bitmap bitmap) {
        }
    }
}
