/*
 * Handles the "status_bar" JsApi by passing the "dark_model" Boolean to
 * FragmentUtil.setStatusBarModel for the fragment's activity, then reporting success.
 */
package com.heytap.webview.extension.jsapi.common.executor

import com.heytap.webview.extension.jsapi.IJsApiCallback
import com.heytap.webview.extension.jsapi.IJsApiExecutor
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface
import com.heytap.webview.extension.jsapi.JsApi
import com.heytap.webview.extension.jsapi.JsApiObject
import com.heytap.webview.extension.utils.FragmentUtil

/**
 * Native jsapi executor for status bar.
 */

@JsApi(method = "status_bar")
class CommonStatusBarExecutor : IJsApiExecutor {

    /**
     * @param apiArguments api arguments
     * @param callback  jsapi callback
     */
    override fun execute(fragment: IJsApiFragmentInterface, apiArguments: JsApiObject, callback: IJsApiCallback) {
        // A missing "dark_model" key is read as false, and this method has no failure reply of its
        // own.
        FragmentUtil.setStatusBarModel(fragment.activity, apiArguments.getBoolean("dark_model", false))
        callback.success()
    }
}
