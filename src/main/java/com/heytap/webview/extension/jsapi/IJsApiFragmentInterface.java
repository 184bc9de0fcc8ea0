/*
 * What executors see of a page: its host activity and a typed lookup of its WebView.
 */
package com.heytap.webview.extension.jsapi;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

/**
 * What an executor may use of the page that called it.
 */
public interface IJsApiFragmentInterface {
    FragmentActivity getActivity();

    /**
     * The page's WebView as the given type, or null if there is none or it is of another type.
     */
    <T extends WebView> T getWebView(Class<T> clazz);
}
