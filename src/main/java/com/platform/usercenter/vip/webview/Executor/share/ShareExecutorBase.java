/*
 * Gives the share executors one share method: it reads title, content and url from the page's
 * call, checks them, and hands them to ShareHelper with the executor's channel. The
 * ShareListener's single answer is then turned into the JsApi callback.
 */
package com.platform.usercenter.vip.webview.Executor.share;

import android.app.Activity;
import android.text.TextUtils;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.heytap.webview.extension.protocol.JsApiResponse;
import com.heytap.webview.extension.protocol.JsApiResponseBuilder;

import org.json.JSONException;

/**
 * What the share executors have in common: the page's {"title", "content", "url"} is shared to the
 * executor's channel (or the menu's choice), and the page hears the channel or why it failed (-1).
 */
public abstract class ShareExecutorBase {

    /**
     * The callback is invoked once on every path: rejected arguments, a share that went out, or a
     * failure reported by ShareHelper.
     */
    protected void share(IJsApiFragmentInterface fragment, JsApiObject jsApiObject, ShareHelper.ShareType type,
                         final IJsApiCallback callback) {
        Activity activity = fragment.getActivity();
        String title = jsApiObject.getString("title", "");
        String content = jsApiObject.getString("content", "");
        String url = jsApiObject.getString("url", "");
        // Either a url or a content is enough, and a missing title becomes "". A fragment with no
        // activity fails the call as ILLEGAL_ARGUMENT before anything is shown.
        if (activity == null || (TextUtils.isEmpty(url) && TextUtils.isEmpty(content))) {
            callback.invoke(JsApiResponse.ILLEGAL_ARGUMENT);
            return;
        }
        ShareHelper.share(activity, title, content, url, type, new ShareHelper.ShareListener() {
            @Override
            public void onShared(ShareHelper.ShareType channel) {
                try {
                    // The page gets the enum name of the channel actually used; after the menu,
                    // that is the picked channel, not ShowShareMenu.
                    callback.invoke(JsApiResponseBuilder.newBuilder().addResult("channel", channel.name()).build());
                } catch (JSONException e) {
                    // If building the result fails, the share still counts as done and the page
                    // gets the plain success response.
                    callback.invoke(JsApiResponse.SUCCESS);
                }
            }

            @Override
            public void onFailed(String reason) {
                // Failures carry code -1 and the reason, e.g. "cancel" from the menu or the
                // channel's name followed by " not installed".
                callback.invoke(JsApiResponseBuilder.newBuilder().setCode(-1).setMessage(reason).build());
            }
        });
    }
}
