/*
 * Deletes files and reads asset files as UTF-8 text for the account screens.
 */
package com.platform.usercenter.tools.file;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * File helpers of the account screens.
 */
public final class FileUtils2 {
    private FileUtils2() {
    }

    /** Deletes the file if it is there; whether it is gone. */
    public static boolean deleteFile(File file) {
        // A null or absent file counts as deleted, so the result is false only when delete itself
        // fails.
        return file == null || !file.exists() || file.delete();
    }

    /** The text of an asset file (UTF-8). */
    public static String readAssetFile(Context context, String name) throws IOException {
        // try-with-resources closes the asset stream even when a read throws; the IOException goes
        // to the caller.
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end, which ends the loop; the bytes are decoded once at the
            // end so that multibyte characters split across reads stay intact.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
