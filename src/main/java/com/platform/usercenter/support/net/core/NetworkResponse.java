package com.platform.usercenter.support.net.core;

import android.text.TextUtils;

import java.util.Map;

/**
 * Immutable HTTP result: status code, raw body, headers, a not-modified flag and the round trip
 * time.
 */
public class NetworkResponse {

    /**
     * The HTTP status code.
     */
    public final int statusCode;

    /**
     * Raw data from this response.
     */
    public final byte[] data;

    /**
     * Response headers.
     */
    public final Map<String, String> headers;

    /**
     * Whether the content was not modified.
     */
    public final boolean notModified;

    /**
     * Network roundtrip time in milliseconds.
     */
    public final long networkTimeMs;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers,
                           boolean notModified, long networkTimeMs) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
    }

    /**
     * True only for a 302 that has a Location header and a Content-Type exactly equal to
     * "text/html"; a charset suffix makes it false.
     */
    public boolean isRedirect() {
        // The headers map must not be null here.
        return statusCode == 302
                && headers.containsKey("Location")
                && TextUtils.equals("text/html", headers.get(Request.HeaderParser.CONTENT_TYPE));
    }

}
