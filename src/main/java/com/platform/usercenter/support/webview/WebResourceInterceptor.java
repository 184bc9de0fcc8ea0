/*
 * A process-wide singleton that forwards WebView request interception to a replaceable delegate.
 * It starts with a CacheRequestInterceptor built on the application context. WebViewFactory
 * replaces the delegate, and every InterceptingWebViewClient reaches it through getInstance.
 */
package com.platform.usercenter.support.webview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.webcache.CacheRequestInterceptor;
import com.platform.usercenter.webcache.WebRequestInterceptor;

/**
 * WebView 请求拦截，交由 delegate 处理
 */
public class WebResourceInterceptor implements WebRequestInterceptor {

	private WebRequestInterceptor delegate;

	/**
	 * The holder class loads on the first getInstance call, so the instance and its default
	 * delegate are built lazily.
	 */
	private static class SingletonHolder {
		private static WebResourceInterceptor INSTANCE = new WebResourceInterceptor();
	}

	public static WebResourceInterceptor getInstance() {
		return SingletonHolder.INSTANCE;
	}

	private WebResourceInterceptor() {
		this.delegate = new CacheRequestInterceptor.Builder(BaseApp.mContext).build();
	}

	/**
	 * Replaces the delegate for every caller of the singleton, including web views that already
	 * exist.
	 */
	public void setDelegate(WebRequestInterceptor delegate) {
		this.delegate = delegate;
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public WebResourceResponse shouldInterceptRequest(Context context, WebResourceRequest request) {
		// The request-object form serves Lollipop and later; the string form below serves the
		// older callback.
		return delegate.shouldInterceptRequest(context, request);
	}

	@Override
	public WebResourceResponse shouldInterceptRequest(Context context, String url) {
		return delegate.shouldInterceptRequest(context, url);
	}
}
