/*
 * Closes a closeable once, with optional error suppression, so finally blocks can close streams
 * without a nested try-catch.
 */
package com.platform.usercenter.common.lib.utils;

import java.io.Closeable;
import java.io.IOException;

public final class Closeables {

    private Closeables() {
    }

    /** Closes a closeable that may be null; an IOException is swallowed when asked, else rethrown. */
    public static void close(Closeable closeable, boolean swallowIOException) throws IOException {
        if (closeable == null) {
            // A null closeable does nothing, so it can be passed even when opening failed.
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            if (!swallowIOException) {
                throw e;
            }
            // A swallowed error still leaves a warning in the log.
            UCLogUtil.w("IOException thrown while closing Closeable: " + e);
        }
    }
}
