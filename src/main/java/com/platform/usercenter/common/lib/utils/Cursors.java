/*
 * Null-tolerant cursor checks: a null or closed cursor counts as empty, and closing skips cursors
 * that are null or already closed.
 */
package com.platform.usercenter.common.lib.utils;

import android.database.Cursor;

public final class Cursors {

    private Cursors() {
    }

    public static boolean isNullOrEmpty(Cursor cursor) {
        // Order matters: getCount is only reached on a non-null, open cursor.
        return cursor == null || cursor.isClosed() || cursor.getCount() == 0;
    }

    public static void close(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }
}
