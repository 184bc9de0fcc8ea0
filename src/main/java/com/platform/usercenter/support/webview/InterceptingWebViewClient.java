/*
 * A web view client that hands every resource request, in both the request-object and string
 * forms, to the shared WebResourceInterceptor singleton.
 */
package com.platform.usercenter.support.webview;

import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

final class InterceptingWebViewClient extends WebViewClient {

	/**
	 * The context given at construction is what the interceptor receives, not the requesting
	 * view's context.
	 */
	final Context context;

	InterceptingWebViewClient(Context context) {
		this.context = context;
	}

	@Nullable
	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
		return WebResourceInterceptor.getInstance().shouldInterceptRequest(context, request);
	}

	@Nullable
	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
		return WebResourceInterceptor.getInstance().shouldInterceptRequest(context, url);
	}

}
