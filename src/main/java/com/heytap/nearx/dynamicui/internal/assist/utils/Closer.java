/*
 * Helper that closes any Closeable and swallows the exception, for use in finally blocks where a
 * close failure must not replace the real result.
 */
package com.heytap.nearx.dynamicui.internal.assist.utils;

import java.io.Closeable;

public final class Closer {

    private Closer() {
    }

    /**
     * Closes quietly; null is ignored.
     */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
                // nothing left to do with a stream that cannot be closed
            }
        }
    }
}
