/*
 * Callback interface for the console messages of pages, joined to the manager's consoleMessager
 * group.
 */
package com.heytap.webview.extension.config;

import android.webkit.ConsoleMessage;

/**
 * Receives the console output of every page.
 */
public interface IConsoleMessager {
    void output(ConsoleMessage message);
}
