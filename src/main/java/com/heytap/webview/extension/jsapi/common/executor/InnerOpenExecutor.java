/*
 * Carries out an "open" call for one set of arguments. The owner builds it with the fragment,
 * arguments and callback, may register a network-uri handler with onNetworkUri, then calls execute
 * once. execute reads "url": http and https links go to that handler with the page style and an
 * extras bundle, and every other scheme starts a view intent. Every path that returns normally
 * ends in exactly one success or fail on the callback.
 */
package com.heytap.webview.extension.jsapi.common.executor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApiObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Shared body of "open": an http(s) url goes to the network-uri handler with its page style
 * ("style", default "default") and extras (a "title" becomes the default style's title); any other
 * scheme goes to the app that handles it.
 */
public final class InnerOpenExecutor {
    private final IJsApiFragmentInterface fragment;
    private final JsApiObject arguments;
    private final IJsApiCallback callback;
    /**
     * Receives the parsed uri, the style name and the extras bundle; it stays null unless
     * onNetworkUri is called before execute.
     */
    private Function3<? super Uri, ? super String, ? super Bundle, Unit> networkUriHandler;

    public InnerOpenExecutor(IJsApiFragmentInterface fragment, JsApiObject arguments, IJsApiCallback callback) {
        this.fragment = fragment;
        this.arguments = arguments;
        this.callback = callback;
    }

    /**
     * Returns this so the handler can be chained between construction and execute.
     */
    public InnerOpenExecutor onNetworkUri(Function3<? super Uri, ? super String, ? super Bundle, Unit> handler) {
        this.networkUriHandler = handler;
        return this;
    }

    /**
     * Code 2 for a missing url, 3 when no app handles a non-network url.
     */
    public void execute() {
        String url = arguments.getString("url");
        if (TextUtils.isEmpty(url)) {
            callback.fail(2, "illegal argument!");
            return;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            Bundle bundle = new Bundle();
            String title = arguments.getString("title");
            if (!TextUtils.isEmpty(title)) {
                bundle.putString("DefaultStyle.title", title);
            }
            // Without a handler the link is not opened, yet success is still reported below.
            if (networkUriHandler != null) {
                networkUriHandler.invoke(uri, arguments.getString("style", "default"), bundle);
            }
            callback.success(new org.json.JSONObject());
            return;
        }
        try {
            // An ActivityNotFoundException here means no installed app takes this uri; it becomes
            // code 3.
            fragment.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, uri));
            callback.success(new org.json.JSONObject());
        } catch (ActivityNotFoundException e) {
            callback.fail(3, "no app to open " + scheme);
        }
    }
}
