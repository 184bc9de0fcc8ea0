/*
 * Hands the call to InnerOpenExecutor along with a handler for network uris. The handler maps the
 * requested style to a page class, falls back to the default page and to WebExtActivity as host,
 * and opens the uri through WebExtRouter from the caller's activity.
 */
package com.heytap.webview.extension.jsapi.common.executor;

import com.heytap.webview.extension.activity.WebExtActivity;
import com.heytap.webview.extension.activity.WebExtRouter;
import com.heytap.webview.extension.fragment.WebExtFragment;
import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiExecutor;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.heytap.webview.extension.utils.FragmentUtil;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

/**
 * Native jsapi executor for opening a url in a new page, for pages that do not answer "open"
 * themselves.
 */
@JsApi(method = "open")
public class CommonOpenExecutor implements IJsApiExecutor {

    @Override
    public void execute(IJsApiFragmentInterface fragment, JsApiObject apiArguments, IJsApiCallback callback) {
        FragmentActivity activity = fragment.getActivity();
        // Only the network-uri handler is supplied here; InnerOpenExecutor decides how other uris
        // are handled and when the callback is answered.
        new InnerOpenExecutor(fragment, apiArguments, callback).onNetworkUri((uri, style, bundle) -> {
            Class<? extends WebExtFragment> fragmentClass = FragmentUtil.INSTANCE.findFragmentClass(style);
            if (fragmentClass == null) {
                fragmentClass = FragmentUtil.INSTANCE.defaultFragmentClass();
            }
            Class<? extends FragmentActivity> activityClass = FragmentUtil.INSTANCE.getActivityClass(fragmentClass);
            // Started from the caller's activity, so the router adds no new task flag, and its
            // boolean result is ignored.
            new WebExtRouter().setUri(uri).addExt(bundle)
                    .setFragment(fragmentClass, activityClass != null ? activityClass : WebExtActivity.class)
                    .startUrl(activity);
            // The handler is a Kotlin function type, so it must return Unit.
            return Unit.INSTANCE;
        }).execute();
    }
}
