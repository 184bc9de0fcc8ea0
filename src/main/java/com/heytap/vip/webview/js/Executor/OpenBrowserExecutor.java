/*
 * Opens a URL from a web page in whatever app handles ACTION_VIEW for it. call rejects a missing
 * or empty "url" with ILLEGAL_ARGUMENT; otherwise it hands the URL to openBrowser and answers
 * SUCCESS.
 */
package com.heytap.vip.webview.js.Executor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.heytap.webview.extension.protocol.JsApiResponse;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.utils.security.LogSanitizer;
import com.platform.usercenter.utils.security.RandomUtils;
import com.platform.usercenter.common.log.Logger2;

@Keep
public class OpenBrowserExecutor extends JsApiSecurityVerificationExecutor {

    @Override
    public void call(IJsApiFragmentInterface fragment, JsApiObject object, IJsApiCallback callback) {
        String url = object.getString("url", null);
        if (TextUtils.isEmpty(url)) {
            Logger2.i("OpenBrowserExecutor", "OpenBrowserExecutor " + "url:" + RandomUtils.truncate(LogSanitizer.sanitize(url), 8));
            callback.invoke(JsApiResponse.ILLEGAL_ARGUMENT.toJSONObject());
            return;
        }
        openBrowser(fragment.getActivity(), url);
        callback.invoke(JsApiResponse.SUCCESS.toJSONObject());
    }

    /**
     * Any exception from parsing the URL or from startActivity, such as when no app can handle the
     * URI, is caught and only printed. The caller never learns of it, so call has already answered
     * SUCCESS regardless.
     */
    public void openBrowser(Context context, String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
