/*
 * Two overloads take either the full request or only its URL, each with a context, and both answer
 * with a response to serve or null.
 */
package com.platform.usercenter.webcache;

import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

/**
 * Answers a web view's resource request itself, or returns null to let the web view load it.
 */
public interface WebRequestInterceptor {

    WebResourceResponse shouldInterceptRequest(Context context, WebResourceRequest request);

    WebResourceResponse shouldInterceptRequest(Context context, String url);
}
