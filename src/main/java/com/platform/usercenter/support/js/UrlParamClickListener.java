/*
 * On a dialog click, puts the escaped parameter into the @ParamStr placeholder of a JavaScript URL
 * template, wrapped in single quotes, and loads the result in the WebView. A template that is
 * empty or has no placeholder does nothing.
 */
package com.platform.usercenter.support.js;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Locale;

final class UrlParamClickListener
        implements DialogInterface.OnClickListener {

    final String template;
    final WebView webView;
    final String param;

    UrlParamClickListener(String template, WebView webView, String param) {
        this.template = template;
        this.webView = webView;
        this.param = param;
    }

    public void onClick(DialogInterface dialog, int which) {
        if (!TextUtils.isEmpty(template) && template.contains("@ParamStr")) {
            // escape the value so it stays inside the quoted JS string
            String escaped = param == null ? null : param.replace("\\", "\\\\").replace("'", "\\'");
            // Example: template javascript:f(@ParamStr) with param it's becomes
            // javascript:f('it\'s'). A null param is formatted as the text null inside the quotes.
            webView.loadUrl(String.format(Locale.US, template.replace("@ParamStr", "'%s'"), escaped));
        }
    }
}
