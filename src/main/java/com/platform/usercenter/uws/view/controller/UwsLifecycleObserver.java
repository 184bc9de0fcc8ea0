/*
 * Ties a UWS page's WebView to its fragment's lifecycle and calls the page's own onResume and
 * onPause scripts. The WebView is looked up afresh on each event, so a view not yet made or
 * already gone is skipped.
 */
package com.platform.usercenter.uws.view.controller;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.uws.view.UwsCheckWebView;
import com.platform.usercenter.uws.view.UwsWebExtFragment;

/**
 * Follows a UWS page's lifecycle: the WebView and its timers pause and resume with the page, the
 * page's scripts get onResume/onPause, and the WebView is released with the page.
 */
public class UwsLifecycleObserver implements DefaultLifecycleObserver {
    private final UwsWebExtFragment fragment;

    public UwsLifecycleObserver(UwsWebExtFragment fragment) {
        this.fragment = fragment;
    }

    private UwsCheckWebView webView() {
        return fragment.getWebView(UwsCheckWebView.class);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        UwsCheckWebView view = webView();
        // A hidden fragment is not resumed, so its page gets no onResume while it is out of sight.
        if (view != null && !fragment.isFragementHide) {
            view.onResume();
            // The WebView resumes before the script runs, mirroring onPause, where the script runs
            // before the WebView pauses.
            runJsMethod("javascript:if(window.onResume){onResume()}");
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        UwsCheckWebView view = webView();
        if (view != null) {
            runJsMethod("javascript:if(window.onPause){onPause()}");
            view.onPause();
        }
    }

    public void runJsMethod(String script) {
        UwsCheckWebView view = webView();
        if (view != null) {
            view.evaluateJavascript(script, null);
        }
    }
}
