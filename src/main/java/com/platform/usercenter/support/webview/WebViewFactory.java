/*
 * Builds TimeoutCheckWebView instances with JavaScript, DOM storage and app cache enabled, and
 * routes their requests through the shared WebResourceInterceptor. Each createWebView call
 * rebuilds the interceptor's delegate with a logger and installs an InterceptingWebViewClient.
 */
package com.platform.usercenter.support.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Build;
import android.webkit.WebView;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.tools.DebugHelper;
import com.platform.usercenter.webcache.CacheRequestInterceptor;

public class WebViewFactory {
	/**
	 * Computed once, at class load, from ApiUrls.
	 */
	public static final String defaultUserAgent = ApiUrls.getIntegralBaseUrl();

	@SuppressLint("SetJavaScriptEnabled")
	public static TimeoutCheckWebView createWebView(Context context) {
		// Wrapping the context in MutableContextWrapper lets the base context be swapped later
		// without rebuilding the view.
		TimeoutCheckWebView webView = new TimeoutCheckWebView(new MutableContextWrapper(context));
		webView.getSettings().setJavaScriptEnabled(true);
		// Remote content debugging is turned on only on KitKat and later, and only when debug mode
		// is on; the switch applies to every web view in the process.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DebugHelper.isDebugEnabled(context)) {
			WebView.setWebContentsDebuggingEnabled(true);
		}
		webView.getSettings().setAppCacheEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);

		// The delegate is replaced on the singleton, so earlier web views also start using this
		// logging interceptor.
		WebResourceInterceptor interceptor = WebResourceInterceptor.getInstance();
		CacheRequestInterceptor.Builder builder = new CacheRequestInterceptor.Builder(context);
		builder.setLogger(new WebLogger());
		interceptor.setDelegate(builder.build());
		webView.setWebViewClient(new InterceptingWebViewClient(context));

		webView.getSettings().setAppCachePath(context.getCacheDir().getAbsolutePath());
		UCLogUtil.i("init web suc" + webView);
		return webView;
	}

	public static void loadUrlInWebView(Context context, String url) {
		// A fresh view is created on each call and is neither returned nor kept.
		WebView webView = createWebView(context);
		webView.loadUrl(url);
	}
}
