/*
 * Compresses text into gzip bytes and expands them back, using UTF-8 both ways, so text passed
 * through compress and then uncompress comes back unchanged. Neither method throws: each failure
 * is logged through LogUtil, and compress then returns an empty array while uncompress returns
 * null.
 */
package com.heytap.statistics.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtil {
    private static final String TAG = "GzipUtil";

    /**
     * Gzips the UTF-8 bytes of the text; null or a failure gives an empty array.
     */
    public static byte[] compress(String text) {
        if (text == null) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            LogUtil.e(TAG, e);
            return new byte[0];
        }
        // Taken only after the try block has closed the gzip stream, because closing finishes the
        // deflate data and writes the gzip trailer; read inside the block, the bytes would be cut
        // short.
        return out.toByteArray();
    }

    /**
     * Gunzips the bytes into UTF-8 text; null, empty or non-gzip input gives null.
     */
    public static String uncompress(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(bytes))) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = gzip.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, e);
            return null;
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
