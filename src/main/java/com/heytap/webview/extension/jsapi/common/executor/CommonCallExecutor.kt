/*
 * Handles the "call" JsApi by opening the dialer with the given number filled in; ACTION_DIAL only
 * shows the number and does not place the call. execute reads "number" and fails with code 2 when
 * it is empty. Otherwise dial builds a tel: URI intent and starts it from the fragment's activity.
 */
package com.heytap.webview.extension.jsapi.common.executor

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.heytap.webview.extension.jsapi.IJsApiCallback
import com.heytap.webview.extension.jsapi.IJsApiExecutor
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface
import com.heytap.webview.extension.jsapi.JsApi
import com.heytap.webview.extension.jsapi.JsApiObject

/**
 * Native jsapi executor for phone call.
 */

@JsApi(method = "call")
class CommonCallExecutor : IJsApiExecutor {

    override fun execute(fragment: IJsApiFragmentInterface, apiArguments: JsApiObject, callback: IJsApiCallback) {
        val number = apiArguments.getString("number")

        if (TextUtils.isEmpty(number)) {
            callback.fail(2, "illegal argument!")
            return
        }

        dial(fragment, number)
        // Success means the dialer intent was started, not that the user went on to make the call.
        callback.success()
    }

    private fun dial(fragment: IJsApiFragmentInterface, number: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        fragment.activity.startActivity(intent)
    }
}
