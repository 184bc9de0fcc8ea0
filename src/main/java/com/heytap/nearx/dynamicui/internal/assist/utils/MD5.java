/*
 * Hashes a file's bytes with MessageDigest's MD5 in 8 KB chunks and formats the 16-byte digest as
 * 32 lower-case hex characters.
 */
package com.heytap.nearx.dynamicui.internal.assist.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public final class MD5 {

    private MD5() {
    }

    /**
     * Lower-case hex MD5 of the file's content, "" when it cannot be read.
     */
    public static String getFileMD5(File file) {
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // b & 0xff turns the signed byte into 0..255 so that %02x prints two digits; for
                // example, byte -1 becomes "ff" and 10 becomes "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            XLog.e("MD5", "getFileMD5 failed", e);
            // A missing or unreadable file gives "", which never equals a real 32-character
            // digest.
            return "";
        } finally {
            Closer.close(in);
        }
    }
}
