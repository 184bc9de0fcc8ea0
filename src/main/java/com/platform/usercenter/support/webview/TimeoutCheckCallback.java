/*
 * Handles the result of a request made before a web view loads a url. On success it loads the url
 * into the view. On error it loads nothing and hands an error code to the timeout error client: a
 * NetWorkError passes its own netError, and any other error passes code 3.
 */
package com.platform.usercenter.support.webview;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.net.core.NetWorkError;
import com.platform.usercenter.support.net.core.RequestError;
import com.platform.usercenter.support.net.core.Response;
import com.platform.usercenter.utils.NetworkUtil;

class TimeoutCheckCallback implements Response.ResponseListener {

final TimeoutCheckWebView view;
final String url;
final TimeoutCheckWebView.TimeoutErrorClient callback;

TimeoutCheckCallback(TimeoutCheckWebView view, String url, TimeoutCheckWebView.TimeoutErrorClient callback) {
    this.view = view;
    this.url = url;
    this.callback = callback;
}

@Override
public void onErrorResponse(RequestError error) {
    // Any error that is not a NetWorkError, null included, becomes code 3; the network status tip
    // is only used in the log line.
    int errorCode = error instanceof NetWorkError ? ((NetWorkError) error).netError : 3;
    UCLogUtil.d("callback onErrorResponse errorCode = " + errorCode + " , msg = " + NetworkUtil.getNetworkStatusTip(BaseApp.mContext, errorCode));
    // The second argument to onTimeoutError is always null here.
    callback.onTimeoutError(errorCode, null);
}

@Override
public void onResponse(Object result) {
    UCLogUtil.d("onResponse checkTimeout success and start loadurl = " + url);
    view.loadUrl(url);
}
}
