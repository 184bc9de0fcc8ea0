/*
 * Holds the host app's identity values as process-wide static strings that the requests read.
 */
package com.heytap.store.http;

/** The host app's identity, set by OStore.init and sent with the store's requests and shares. */
public final class GlobalParams {
    /**
     * Public, static and writable, so any code can replace these values, and they start empty
     * until they are set.
     */
    public static String APP_ID = "";
    public static String APP_CHANNEL = "";
    public static String IMEI = "";
    public static String PACKAGE_NAME = "";

    private GlobalParams() {
    }
}
