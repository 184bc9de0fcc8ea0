/*
 * Handles the "report" JsApi by logging its arguments under the "report" tag, but only when
 * WebExtEnvironment's debug flag is set. The data goes nowhere else.
 */
package com.heytap.webview.extension.jsapi.common.executor

import android.util.Log
import com.heytap.webview.extension.WebExtEnvironment
import com.heytap.webview.extension.jsapi.IJsApiCallback
import com.heytap.webview.extension.jsapi.IJsApiExecutor
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface
import com.heytap.webview.extension.jsapi.JsApi
import com.heytap.webview.extension.jsapi.JsApiObject

/**
 * Native jsapi executor for report.
 */
@JsApi(method = "report")
class CommonReportExecutor : IJsApiExecutor {

    /**
     * @param apiArguments api arguments
     * @param callback     jsapi callback
     */
    override fun execute(fragment: IJsApiFragmentInterface, apiArguments: JsApiObject, callback: IJsApiCallback) {
        if (WebExtEnvironment.INSTANCE.debug) { Log.d("report", apiArguments.toString()) }
        // Success is sent whether or not anything was logged, so the page sees the same reply with
        // or without the debug flag.
        callback.success()
    }
}
