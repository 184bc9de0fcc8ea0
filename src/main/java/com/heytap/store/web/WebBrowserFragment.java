/*
 * Builds a fresh WebView in code, with JavaScript on, each time the view is created, and destroys
 * it when the view is torn down.
 */
package com.heytap.store.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/** A store web page inside a screen: shows the page of its "url" argument, following its links in place. */
public class WebBrowserFragment extends Fragment {
    private WebView webView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        Bundle arguments = getArguments();
        String url = arguments == null ? null : arguments.getString("url");
        // With no arguments, no url key or an empty url, the WebView is returned blank.
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
        return webView;
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // Destroying it frees the WebView's resources along with the view; clearing the field
            // drops the last reference held here.
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
