/*
 * Chrome client for the credits market page that copies the page title into the activity's
 * toolbar, but only when the title reads as a name rather than an echo of the page URL.
 */
package com.platform.usercenter.webview;

import android.text.Html;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;


class CreditsMarketChromeClient extends WebChromeClient {
    final UserCreditsMarketActivity activity;

    CreditsMarketChromeClient(UserCreditsMarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        String url = view.getUrl();
        if (!TextUtils.isEmpty(url) && !url.contains("about:blank")
                && !TextUtils.isEmpty(title)
                && !title.startsWith("http://")
                && !title.startsWith("https://")
                && !("https://" + title).equals(url)
                && !("http://" + title).equals(url)
                && !title.equals(url)) {
            // Html.fromHtml turns markup and entities in the title, such as &amp;, into styled
            // text before it is set.
            activity.mToolbar.setTitle(Html.fromHtml(title));
        }
    }
}
