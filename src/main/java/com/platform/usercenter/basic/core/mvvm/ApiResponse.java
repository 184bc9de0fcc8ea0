/*
 * Wraps the outcome of a Retrofit call in one immutable object: one constructor takes a transport
 * Throwable, the other a received Response. Callers branch on isSuccessful() and then read body or
 * errorMessage.
 */
package com.platform.usercenter.basic.core.mvvm;

import java.io.IOException;

import retrofit2.Response;

/**
 * Outcome of one HTTP call: the parsed body on success, otherwise the HTTP code (or -1 for a
 * transport failure) and a message.
 */
public class ApiResponse<T> {
    public final int code;
    public final T body;
    public final String errorMessage;

    public ApiResponse(Throwable error) {
        code = -1;
        body = null;
        // A Throwable with no message yields the text "null", because String.valueOf on a null
        // reference returns that.
        errorMessage = String.valueOf(error.getMessage());
    }

    public ApiResponse(Response<T> response) {
        code = response.code();
        if (response.isSuccessful()) {
            body = response.body();
            errorMessage = null;
        } else {
            String message = null;
            if (response.errorBody() != null) {
                try {
                    // Reading the error body consumes it, so it can be read only once.
                    message = response.errorBody().string();
                } catch (IOException ignored) {
                    // the status line is used below
                }
            }
            // A missing or blank error body falls back to the HTTP status line's message.
            if (message == null || message.trim().isEmpty()) {
                message = response.message();
            }
            body = null;
            errorMessage = message;
        }
    }

    public boolean isSuccessful() {
        // Example: 204 counts as success; 404, and the -1 of a transport failure, do not.
        return code >= 200 && code < 300;
    }
}
