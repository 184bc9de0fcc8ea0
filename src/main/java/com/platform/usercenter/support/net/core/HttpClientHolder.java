/*
 * Holds one process-wide HttpClient in a static field. setHttpClient rejects null, and
 * getHttpClient returns null until a client has been set.
 */
package com.platform.usercenter.support.net.core;

public class HttpClientHolder {

    private static HttpClient httpClient;

    public static void setHttpClient(HttpClient client) {
        if (client == null) {
            throw new IllegalArgumentException("http protocol is null");
        }
        httpClient = client;
    }

    public static HttpClient getHttpClient() {
        return httpClient;
    }

}
