/*
 * Holds the process-wide listener groups that pages and the router consult, and runs the generated
 * registration through init.
 */
package com.heytap.webview.extension;

import android.app.Application;

/**
 * Process-wide set-up of the web extension: registers the script APIs and page styles, and holds
 * the groups that console messagers, error handlers and router interceptors join.
 */
public final class WebExtManager {
    /**
     * Static and final, so every page and every router in the process reads the same group
     * instances.
     */
    public static final ConsoleMessagerGroup consoleMessager = new ConsoleMessagerGroup();
    public static final ErrorHandlerGroup errorHandler = new ErrorHandlerGroup();
    public static final RouterInterceptorGroup routerInterceptor = new RouterInterceptorGroup();

    private WebExtManager() {
    }

    /**
     * Must run before the first page opens, since the registrations are made only here.
     */
    public static void init(Application app, WebExtConfiguration config) {
        GeneratedRegister.init();
    }
}
