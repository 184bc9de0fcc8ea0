/*
 * Stand-in for the account SDK's image loader (a maker SDK no registry serves): fetches an image
 * over HTTP off the main thread and hands the bitmap, or the failure, to the listener on the main
 * thread.
 */
package com.heytap.usercenter.accountsdk.imageload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageLoadManager {
    private static final ImageLoadManager INSTANCE = new ImageLoadManager();

    public interface ImageLoadListener {
        void onLoadSuccess(Bitmap bitmap);

        void onLoadFailed();
    }

    public static ImageLoadManager getInstance() {
        return INSTANCE;
    }

    public void loadLister(Context context, String url, ImageLoadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    try (InputStream in = connection.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                }
            } catch (Exception e) {
                bitmap = null;
            }
            Bitmap result = bitmap;
            main.post(() -> {
                if (result != null) {
                    listener.onLoadSuccess(result);
                } else {
                    listener.onLoadFailed();
                }
            });
        }, "image-load").start();
    }
}
