/*
 * Applies a UWS page's WebView settings and chooses force-dark: on when the system is in night
 * mode, off in light mode or when the URL says isForceDark=false.
 */
package com.platform.usercenter.uws.view.controller;

import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.platform.usercenter.uws.util.ThemeUtil;
import com.platform.usercenter.uws.view.UwsWebExtFragment;

/**
 * The WebView settings of a UWS page and its dark mode: a page url may ask for the dark theme to
 * be left alone with {@code isForceDark=false}.
 */
public class WebCoreController {
    private final UwsWebExtFragment fragment;
    private WebView webView;

    public WebCoreController(UwsWebExtFragment fragment) {
        this.fragment = fragment;
    }

    public void attachWebView(WebView webView) {
        this.webView = webView;
        if (webView != null && fragment.getActivity() != null) {
            setForceDark(webView, ThemeUtil.isLightTheme(fragment.getActivity()));
        }
    }

    /** True when the page follows the dark theme (the url does not turn it off). */
    public boolean initDarkMode(WebView view, String url) {
        // A URL with no isForceDark, or with any value but "false" in any letter case, follows the
        // theme.
        boolean follow = true;
        if (url != null) {
            String flag = Uri.parse(url).getQueryParameter("isForceDark");
            follow = !"false".equalsIgnoreCase(flag);
        }
        if (view != null && fragment.getActivity() != null) {
            // Example: "page?isForceDark=FALSE" gives follow false, so force-dark is set off and
            // false is returned, even in night mode.
            setForceDark(view, !follow || ThemeUtil.isLightTheme(fragment.getActivity()));
        }
        return follow;
    }

    @SuppressWarnings("deprecation")
    public void setForceDark(WebView view, boolean isLightMode) {
        if (view != null) {
            view.getSettings().setForceDark(isLightMode ? WebSettings.FORCE_DARK_OFF : WebSettings.FORCE_DARK_ON);
        }
    }

    public void setWebViewSettings(WebView view) {
        if (view == null) {
            return;
        }
        WebSettings settings = view.getSettings();
        // Scripts and DOM storage are on for the page's own code; file URLs are not loaded.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setLoadsImagesAutomatically(true);
        // Images from the network stay blocked while this flag is set; images from other sources
        // still load automatically.
        settings.setBlockNetworkImage(true);
        settings.setSupportZoom(false);
    }
}
