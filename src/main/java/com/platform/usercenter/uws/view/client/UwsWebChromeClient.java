package com.platform.usercenter.uws.view.client;

import com.heytap.webview.extension.fragment.WebChromeClient;
import com.platform.usercenter.uws.view.UwsWebExtFragment;

/**
 * The chrome client of UWS pages: the web extension's (script dialogs, file chooser).
 */
public class UwsWebChromeClient extends WebChromeClient {
    public UwsWebChromeClient(UwsWebExtFragment fragment) {
        super(fragment);
    }
}
