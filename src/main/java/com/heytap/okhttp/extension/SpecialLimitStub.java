/*
 * Wraps an outgoing request's body and its response's body in speed-limiting bodies, so upload and
 * download both pass through the limiter. Both wrappers use the detector and manager from the
 * shared SpeedDispatcher instance. When the client's p() check is false, the chain proceeds with
 * the untouched request and the response comes back unwrapped.
 */
package com.heytap.okhttp.extension;

import com.heytap.okhttp.extension.speed.SpeedDetector;
import com.heytap.okhttp.extension.speed.SpeedDispatcher;
import com.heytap.okhttp.extension.speed.SpeedLimitRequestBody;
import com.heytap.okhttp.extension.speed.SpeedLimitResponseBody;
import com.heytap.okhttp.extension.speed.SpeedManager;

import h.e0.d.n;

import i.a0;
import i.b0;
import i.c0;
import i.d0;
import i.u;
import i.x;

import java.io.IOException;

/**
 * netlimit interceptor
 */
public final class SpecialLimitStub implements u {

    private final x client;

    public SpecialLimitStub(x client) {
        n.g(client, "client");
        this.client = client;
    }

    @Override
    public c0 intercept(u.a chain) throws IOException {
        n.g(chain, "chain");
        // On this path nothing is wrapped, so no speed accounting happens for the call.
        if (!client.p()) {
            c0 proceed = chain.c(chain.request());
            n.c(proceed, "chain.proceed(chain.request())");
            return proceed;
        }
        a0 realRequest = chain.request();
        b0 requestBody = realRequest.a();
        // A request without a body skips wrapping and goes out as it is.
        if (requestBody != null) {
            a0.a newRequestBuilder = realRequest.h();
            String method = realRequest.g();
            n.c(requestBody, "it");
            SpeedDetector detector = SpeedDispatcher.Companion.getInstance()
                    .getSpeedDetector$okhttp3_extension_release();
            SpeedManager manager = SpeedDispatcher.Companion.getInstance().getSpeedManager$okhttp3_extension_release();
            // The request's own method is passed again, so the rebuilt request keeps it while only
            // the body is replaced.
            newRequestBuilder.h(method, new SpeedLimitRequestBody(requestBody, detector, manager));
            a0 newRequest = newRequestBuilder.b();
            if (newRequest != null) {
                realRequest = newRequest;
            }
        }
        c0 response = chain.c(realRequest);
        d0 responseBody = response.g;
        // Only a present response body is wrapped; otherwise the original response is returned
        // unchanged.
        if (responseBody != null) {
            c0.a proceed = response.B();
            n.c(responseBody, "it");
            SpeedDetector detector = SpeedDispatcher.Companion.getInstance()
                    .getSpeedDetector$okhttp3_extension_release();
            SpeedManager manager = SpeedDispatcher.Companion.getInstance().getSpeedManager$okhttp3_extension_release();
            proceed.b(new SpeedLimitResponseBody(responseBody, detector, manager));
            c0 newResponse = proceed.c();
            if (newResponse != null) {
                return newResponse;
            }
        }
        n.c(response, "response");
        return response;
    }

}
