/*
 * Names the request methods; the constant's name is passed as the HTTP method string.
 */
package com.nearme.common.http.client;

/**
 * The request methods {@link com.nearme.common.util.HttpManager} sends.
 */
public class HttpRequest {

    public enum HttpMethod {
        POST
    }
}
