/*
 * Handles the "toast" JsApi by showing the "message" argument as an Android Toast on the
 * fragment's activity. An empty message fails with code 2 before anything is shown. Otherwise the
 * "duration" argument picks the toast length, and success follows the show call.
 */
package com.heytap.webview.extension.jsapi.common.executor

import android.text.TextUtils
import android.widget.Toast
import com.heytap.webview.extension.jsapi.IJsApiCallback
import com.heytap.webview.extension.jsapi.IJsApiExecutor
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface
import com.heytap.webview.extension.jsapi.JsApi
import com.heytap.webview.extension.jsapi.JsApiObject

/**
 * Native jsapi executor for toast.
 */

@JsApi(method = "toast")
class CommonToastExecutor : IJsApiExecutor {

    override fun execute(
            fragment: IJsApiFragmentInterface, apiArguments: JsApiObject, callback: IJsApiCallback
    ) {
        val message = apiArguments.getString("message")

        if (TextUtils.isEmpty(message)) {
            callback.fail(2, "message is nil")
            return
        }

        val duration = apiArguments.getString("duration", "SHORT")
        // "1" or "LONG" selects the long length. Anything else falls back to short, including the
        // "SHORT" default, "2" or lower-case "long".
        val length = when (duration) {
            "1", "LONG" -> Toast.LENGTH_LONG
            else -> Toast.LENGTH_SHORT
        }

        Toast.makeText(fragment.activity, message, length).show()
        callback.success()
    }
}
