/*
 * Receives the outcome of one enqueued OkHttp call and reports it for its Request through the
 * client's delivery, as a result or an error. Transport failures pass through the request's
 * parseNetworkError. Received responses are converted by OkHttpConverter.parseResponse. 2xx and
 * 304 responses are parsed by the request itself. Other statuses map to a RequestError subtype
 * stamped with the measured network time.
 */
package com.platform.usercenter.net.okhttp;

import okhttp3.Call;
import okhttp3.Callback;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.net.core.AuthError;
import com.platform.usercenter.support.net.core.NetWorkError;
import com.platform.usercenter.support.net.core.NetworkResponse;
import com.platform.usercenter.support.net.core.NetworkUnavailableError;
import com.platform.usercenter.support.net.core.ParseError;
import com.platform.usercenter.support.net.core.Request;
import com.platform.usercenter.support.net.core.RequestError;
import com.platform.usercenter.support.net.core.Response;
import com.platform.usercenter.support.net.core.ResponseDelivery;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Locale;

/**
 * @Description Okhttp 回调接口
 */
class OkHttpCallback implements Callback {
    /**
     * Only its delivery is used, as the sink for every result and error.
     */
    final OkHttpNetworkClient executor;
    final Request request;

    OkHttpCallback(OkHttpNetworkClient executor, Request request) {
        this.executor = executor;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // The IOException is wrapped as a RequestError, and the request may reshape it before it
        // is posted.
        executor.delivery
                .postError(request, request.parseNetworkError(OkHttpConverter.toError(e)));

    }

    @Override
    public void onResponse(Call call, okhttp3.Response response) throws IOException {
        // Only logs non-success codes; processing continues either way.
        if (response == null || response.isSuccessful()) {// check response code
        } else {
            // log response error code.
            UCLogUtil.e(String.format(Locale.US,
                    "Unexpected okhttp response code %d and message is %s for %s", response.code(),
                    response.message(), request.getUrl()));
        }
        // Null here means the response was null, which is routed to the AuthError branch below.
        NetworkResponse response1 = OkHttpConverter.parseResponse(response);
        if (response1 != null) {
            boolean isSuccess = true;
            // Example: 204 or 304 enters the parse branch; 302 or 500 does not.
            if ((response1.statusCode >= HttpURLConnection.HTTP_OK && response1.statusCode <= 299)
                    || response1.notModified) {
                try {
                    Response response2 = request.parserResponse(response1);
                    if (response2.isSuccess()) {
                        executor.delivery.postResponse(request, response2.result);
                    } else {
                        executor.delivery.postError(request, response2.error);
                    }
                } catch (Throwable e) {// catch Throwable.
                    // Any Throwable from parserResponse, runtime exceptions included, is posted as
                    // an error instead of escaping onResponse.
                    executor.delivery.postError(request, OkHttpConverter.toError(e));
                }
            } else {
                isSuccess = false;
            }

            if (!isSuccess) {// log error code or server error.
                UCLogUtil.e(String.format(Locale.US, "Unexpected response code %d for %s",
                        response1.statusCode, request.getUrl()));
                RequestError rError;
                // Redirects reach this point because OkHttpNetworkClient builds its client with
                // followRedirects(false). Otherwise, a 401 or 403 with a body gives ParseError,
                // and any other status with a body gives NetworkUnavailableError. No body gives
                // ParseError. For example, 500 with a body yields NetworkUnavailableError, and 404
                // with no body yields ParseError.
                if (response1.isRedirect()) {
                    UCLogUtil.d("302 need login and verify");
                    rError = new NetWorkError(2, null);
                } else if (response1.data != null) {
                    if (response1.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED
                            || response1.statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                        rError = new ParseError();
                    } else {
                        rError = new NetworkUnavailableError();
                    }
                } else {
                    rError = new ParseError();
                }
                // Network time is the gap between OkHttp's request-sent and response-received
                // timestamps.
                rError.setNetworkTimeMs(response.receivedResponseAtMillis() - response.sentRequestAtMillis());
                executor.delivery.postError(request, rError);
            }
        } else {
            RequestError rError = new AuthError();
            rError.setNetworkTimeMs(response.receivedResponseAtMillis() - response.sentRequestAtMillis());
            executor.delivery.postError(request, rError);
        }
    }
}
