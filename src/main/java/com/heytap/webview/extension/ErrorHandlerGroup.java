/*
 * Composite error handler that forwards both general load errors and SSL errors to each added
 * handler, in the order the handlers were added. Unlike the router interceptor group, every
 * handler is called for every error; none can stop the handlers after it.
 */
package com.heytap.webview.extension;

import android.net.http.SslError;

import com.heytap.webview.extension.config.IErrorHandler;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ErrorHandlerGroup implements IErrorHandler {
    private final List<IErrorHandler> errorHandlers = new ArrayList<>();

    /**
     * Appends at the end, so notification order equals add order, and the same handler added twice
     * is called twice.
     */
    public final boolean add(IErrorHandler handler) {
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        return errorHandlers.add(handler);
    }

    @Override
    public void onReceivedError(IJsApiFragmentInterface fragment, int errorCode, String description) {
        // Both the fragment and the description must be non-null; the error code is a primitive
        // and is passed through unchecked.
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Intrinsics.checkParameterIsNotNull(description, "description");
        Iterator<IErrorHandler> it = errorHandlers.iterator();
        while (it.hasNext()) {
            it.next().onReceivedError(fragment, errorCode, description);
        }
    }

    @Override
    public void onReceivedSslError(IJsApiFragmentInterface fragment, SslError error) {
        // The SSL error object reaches each handler unchanged, so any handler that acts on it
        // affects the later handlers.
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Intrinsics.checkParameterIsNotNull(error, "error");
        Iterator<IErrorHandler> it = errorHandlers.iterator();
        while (it.hasNext()) {
            it.next().onReceivedSslError(fragment, error);
        }
    }

}
