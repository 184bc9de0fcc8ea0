/*
 * Turns the force-dark setting of web views on or off. notifyThemeChanged reads night mode from a
 * configuration and walks the activity's whole view tree. initTheme sets one web view directly.
 */
package com.heytap.webview.extension.theme;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Keeps the web pages of a screen in the app's light or dark theme.
 */
public final class H5ThemeHelper {
    private H5ThemeHelper() {
    }

    /** The screen's configuration changed: its web views follow the new night mode. */
    public static void notifyThemeChanged(Activity activity, Configuration configuration) {
        // Only the night bits of uiMode count; UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both
        // give light.
        boolean night = (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        apply(activity.getWindow().getDecorView(), night);
    }

    /** A new page's web view: dark or light from the start. */
    public static void initTheme(WebView webView, boolean night) {
        apply(webView, night);
    }

    /**
     * Depth-first walk: a WebView is set and not descended into, a ViewGroup passes the flag to
     * each child, and any other view is left alone.
     */
    @SuppressWarnings("deprecation")
    private static void apply(View view, boolean night) {
        if (view instanceof WebView) {
            ((WebView) view).getSettings().setForceDark(night ? WebSettings.FORCE_DARK_ON : WebSettings.FORCE_DARK_OFF);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                apply(group.getChildAt(i), night);
            }
        }
    }
}
