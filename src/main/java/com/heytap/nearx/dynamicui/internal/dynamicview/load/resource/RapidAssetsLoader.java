/*
 * Reads files bundled in the APK assets under a fixed folder, as raw bytes, as a listing of that
 * folder or as a decoded drawable. Every failure returns null or an empty array instead of
 * throwing, so callers such as RapidPool only need null checks. A single shared instance is
 * reached through a lazily created holder.
 */
package com.heytap.nearx.dynamicui.internal.dynamicview.load.resource;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.heytap.nearx.dynamicui.internal.assist.utils.Closer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Layouts, scripts and tables the app ships in its assets, under "dynamicui/".
 */
public final class RapidAssetsLoader {
    /**
     * Prefixed to every name passed to get, so names returned by list can be passed back
     * unchanged.
     */
    static final String ASSETS_DIR = "dynamicui";

    private RapidAssetsLoader() {
    }

    public static RapidAssetsLoader getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The asset's content, or null when the app ships no such file.
     */
    public byte[] get(Context context, String fileName) {
        if (context == null || fileName == null) {
            return null;
        }
        InputStream in = null;
        try {
            in = context.getAssets().open(ASSETS_DIR + "/" + fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of stream; the loop also stops on 0, which only happens for a
            // zero-length buffer.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        } finally {
            // Runs on success and on failure alike, so the stream is handed to Closer even when
            // reading throws.
            Closer.close(in);
        }
    }

    /**
     * The names of the shipped files, empty when there are none.
     */
    public String[] list(Context context) {
        // A null context throws inside the try block and is also mapped to the empty array.
        try {
            String[] names = context.getAssets().list(ASSETS_DIR);
            return names == null ? new String[0] : names;
        } catch (Exception e) {
            return new String[0];
        }
    }

    /**
     * The shipped image of that name as a drawable, or null when there is no such image.
     */
    public Drawable getDrawable(Context context, String fileName) {
        byte[] bytes = get(context, fileName);
        // Bytes that do not decode as an image give a null bitmap and so a null drawable.
        Bitmap bitmap = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * The JVM initialises this holder class once, on the first getInstance call, so only one
     * instance is ever built.
     */
    private static final class Holder {
        private static final RapidAssetsLoader INSTANCE = new RapidAssetsLoader();
    }
}
