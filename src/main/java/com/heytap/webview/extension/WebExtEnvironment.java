/*
 * Singleton holding a debug flag that is shared by the whole process.
 */
package com.heytap.webview.extension;

import android.webkit.WebView;

public final class WebExtEnvironment {
    public static final WebExtEnvironment INSTANCE = new WebExtEnvironment();
    /**
     * The field is static and volatile, so every thread sees the latest setDebug value through
     * INSTANCE.
     */
    private volatile static boolean debug;

    private WebExtEnvironment() {
    }

    public final boolean getDebug() {
        return debug;
    }

    public final void setDebug(boolean debug) {
        // Also switches WebView contents debugging for every WebView in the app.
        WebView.setWebContentsDebuggingEnabled(debug);
        WebExtEnvironment.debug = debug;
    }
}
