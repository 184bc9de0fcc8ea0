/*
 * Contract that every script API implements, whether registered or found by annotation.
 */
package com.heytap.webview.extension.jsapi;

/**
 * One script API; answers through the callback exactly once.
 */
public interface IJsApiExecutor {
    void execute(IJsApiFragmentInterface fragment, JsApiObject apiArguments, IJsApiCallback callback);
}
