/*
 * Subclasses give the method and URL through the constructor, override getHeaders, getBody and the
 * parsing hooks, and the listener given at construction receives either the parsed value or a
 * RequestError. parserResponse is final and fixes the order of parsing: parseNetworkResponse
 * first, then doInbackground only on a non-null successful result. The tag and the shouldCache
 * flag are settings this class stores but never reads. HeaderParser reads the charset from reply
 * headers for decoding the body.
 */
package com.platform.usercenter.support.net.core;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * One HTTP request for the shared HttpClient: method, URL, headers and body going out, and the
 * parsing of the reply into a T for the listener. Replies are parsed off the main thread
 * (parseNetworkResponse, then doInbackground) and delivered on it.
 */
public abstract class Request<T> {

    private final String method;
    private final String url;
    private final Response.ResponseListener<T> listener;
    private Object tag;
    /**
     * True unless setShouldCache(false) is called.
     */
    private boolean shouldCache = true;

    public Request(String method, String url, Response.ResponseListener<T> listener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
    }

    public String getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public boolean shouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public Map<String, String> getHeaders() {
        // A new empty map on each call, so a subclass can build on super's map without touching
        // another request.
        return new HashMap<>();
    }

    /** The body bytes, or null for none. */
    public byte[] getBody() {
        return null;
    }

    /** The content type of the body; empty means form encoding. */
    public String getBodyContentType() {
        return null;
    }

    /** Only the methods that carry a body send one. */
    public boolean allowRequestBody() {
        // Case does not matter, so "post" counts; GET, DELETE and HEAD return false.
        return "POST".equalsIgnoreCase(method) || "PUT".equalsIgnoreCase(method) || "PATCH".equalsIgnoreCase(method);
    }

    /** Turns the raw reply into a result, or into an error. */
    public abstract Response<T> parseNetworkResponse(NetworkResponse networkResponse);

    /** Work on a parsed result before it is delivered, still off the main thread. */
    protected Response<T> doInbackground(NetworkResponse networkResponse, Response<T> response) {
        return response;
    }

    /** Parses the reply and, when that succeeds, runs doInbackground on the result. */
    public final Response<T> parserResponse(NetworkResponse networkResponse) {
        Response<T> response = parseNetworkResponse(networkResponse);
        // A null or failed parse skips doInbackground and is returned as it is.
        if (response != null && response.isSuccess()) {
            return doInbackground(networkResponse, response);
        }
        return response;
    }

    /** A hook to refine a transport error before delivery. */
    public RequestError parseNetworkError(RequestError error) {
        return error;
    }

    /** A request may answer itself with a prepared result; none does by default. */
    public boolean mockable() {
        return false;
    }

    public T getMock() {
        return null;
    }

    protected void deliverResponse(T response) {
        // Without a listener the result is dropped silently.
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    public void deliverError(RequestError error) {
        if (listener != null) {
            listener.onErrorResponse(error);
        }
    }

    /** Reading reply headers. */
    public static class HeaderParser {
        public static final String CONTENT_TYPE = "Content-Type";

        /** The charset named in the reply's content type, UTF-8 when none is. */
        public static String parseCharset(Map<String, String> headers) {
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    // Header names are matched ignoring case, and an empty Content-Type value is
                    // passed over.
                    if (!CONTENT_TYPE.equalsIgnoreCase(entry.getKey()) || TextUtils.isEmpty(entry.getValue())) {
                        continue;
                    }
                    for (String param : entry.getValue().split(";")) {
                        // Example: "text/html; charset=GBK" splits into "text/html" and
                        // "charset=GBK", and the second gives GBK; a parameter with no = or with
                        // more than one is skipped.
                        String[] pair = param.trim().split("=");
                        if (pair.length == 2 && "charset".equalsIgnoreCase(pair[0])) {
                            return pair[1];
                        }
                    }
                }
            }
            return "UTF-8";
        }
    }
}
