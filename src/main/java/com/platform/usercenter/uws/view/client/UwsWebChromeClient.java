/*
 * Binds the web extension's chrome client to a page's fragment; it adds nothing of its own, so
 * subclasses override its callbacks.
 */
package com.platform.usercenter.uws.view.client;

import com.heytap.webview.extension.fragment.WebChromeClient;
import com.heytap.webview.extension.fragment.WebExtFragment;

/**
 * The chrome client of the app's web pages: the web extension's client (dialogs, title, progress
 * and file choosers handed to the page's fragment), which pages extend for their own windows.
 */
public class UwsWebChromeClient extends WebChromeClient {
    public UwsWebChromeClient(WebExtFragment fragment) {
        super(fragment);
    }
}
