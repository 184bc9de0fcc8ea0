/*
 * Defines the provider authority, the update_info URI and the MIME type strings used for
 * UpdateChecker's query. Static initializers build the strings from UTF-8 byte arrays.
 */
package com.heytap.sauaar.update;

import android.net.Uri;
import android.provider.BaseColumns;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class UpdateInfoContract {
    /**
     * Assigned in the static block below. UpdateInfoColumns reads it through class initialization
     * order.
     */
    public static final String AUTHORITY;

    static {
        byte[] arrby = new byte[]{99, 111, 109, 46, 99, 111, 108, 111, 114, 111, 115, 46, 115, 97, 117, 46, 100, 98};
        Charset charset = StandardCharsets.UTF_8;
        AUTHORITY = new String(arrby, charset);
    }

    /**
     * BaseColumns supplies _ID, which matches the first PROJECTION column.
     */
    public static final class UpdateInfoColumns
    implements BaseColumns {
        public static final Uri CONTENT_URI;
        public static final String CONTENT_TYPE;
        public static final String CONTENT_ITEM_TYPE;

        static {
            // Reading AUTHORITY here triggers the outer class's static initializer first, so the
            // URI is never built from null.
            CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/update_info");
            byte[] arrby = new byte[]{118, 110, 100, 46, 97, 110, 100, 114, 111, 105, 100, 46, 99, 117, 114, 115, 111, 114, 46, 100, 105, 114, 47, 118, 110, 100, 46, 111, 112, 112, 111, 46, 117, 112, 100, 97, 116, 101, 95, 105, 110, 102, 111};
            Charset charset = StandardCharsets.UTF_8;
            CONTENT_TYPE = new String(arrby, charset);
            arrby = new byte[]{118, 110, 100, 46, 97, 110, 100, 114, 111, 105, 100, 46, 99, 117, 114, 115, 111, 114, 46, 105, 116, 101, 109, 47, 118, 110, 100, 46, 111, 112, 112, 111, 46, 117, 112, 100, 97, 116, 101, 95, 105, 110, 102, 111};
            charset = StandardCharsets.UTF_8;
            CONTENT_ITEM_TYPE = new String(arrby, charset);
        }
    }
}
