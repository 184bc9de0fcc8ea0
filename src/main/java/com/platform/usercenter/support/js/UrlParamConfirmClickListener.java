/*
 * When a dialog is clicked, substitutes the escaped parameter, in single quotes, for @ParamStr in
 * a JavaScript URL template and loads it in the WebView. Nothing happens when the template is
 * empty or has no placeholder.
 */
package com.platform.usercenter.support.js;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Locale;

final class UrlParamConfirmClickListener
        implements DialogInterface.OnClickListener {

    final String template;
    final WebView webView;
    final String param;

    UrlParamConfirmClickListener(String template, WebView webView, String param) {
        this.template = template;
        this.webView = webView;
        this.param = param;
    }

    public void onClick(DialogInterface dialog, int which) {
        if (!TextUtils.isEmpty(template) && template.contains("@ParamStr")) {
            // escape the value so it stays inside the quoted JS string
            String escaped = param == null ? null : param.replace("\\", "\\\\").replace("'", "\\'");
            // Example: with param a\b, the backslash is doubled first, so javascript:g(@ParamStr)
            // loads javascript:g('a\\b'). A null param appears as null inside the quotes.
            webView.loadUrl(String.format(Locale.US, template.replace("@ParamStr", "'%s'"), escaped));
        }
    }
}
