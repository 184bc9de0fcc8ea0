/*
 * Immutable holder for either a value or a RequestError, built only through success and failure,
 * together with the ResponseListener pair of callbacks used for delivery.
 */
package com.platform.usercenter.support.net.core;

public class Response<T> {

    public final T result;

    public final RequestError error;

    private Response(T result) {
        this.result = result;
        this.error = null;
    }

    private Response(RequestError error) {
        this.result = null;
        this.error = error;
    }

    public static <T> Response<T> success(T result) {
        return new Response<>(result);
    }

    public static <T> Response<T> failure(RequestError message) {
        return new Response<>(message);
    }

    public boolean isSuccess() {
        // Success depends only on a missing error, so both success(null) and failure(null) report
        // true.
        return error == null;
    }

    public interface ResponseListener<T> {
        void onResponse(T response);

        void onErrorResponse(RequestError error);
    }
}
