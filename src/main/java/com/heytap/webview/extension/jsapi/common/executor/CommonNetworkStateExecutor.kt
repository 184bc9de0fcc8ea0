/*
 * Answers the "network_state" JsApi with a string describing the active connection, read from
 * ConnectivityManager through the fragment's activity. execute ignores its arguments and has no
 * failure path, so it always puts the string under "network_state". getActiveNetworkType returns
 * "NO" when there is no active network. Otherwise it returns the upper-cased type name.
 */
package com.heytap.webview.extension.jsapi.common.executor

import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import com.heytap.webview.extension.jsapi.IJsApiCallback
import com.heytap.webview.extension.jsapi.IJsApiExecutor
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface
import com.heytap.webview.extension.jsapi.JsApi
import com.heytap.webview.extension.jsapi.JsApiObject
import org.json.JSONObject
import java.util.Locale

/**
 * Native jsapi executor for network status.
 */

@JsApi(method = "network_state")
class CommonNetworkStateExecutor : IJsApiExecutor {

    override fun execute(fragment: IJsApiFragmentInterface, apiArguments: JsApiObject, callback: IJsApiCallback) {
        val context = fragment.activity
        val networkState = getActiveNetworkType(context)

        callback.success(JSONObject().put("network_state", networkState))
    }

    private fun getActiveNetworkType(context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = cm.activeNetworkInfo
        return if (info != null) {
            var typeName = info.typeName.uppercase(Locale.getDefault())
            // For a mobile network, a non-empty extra info replaces the type name, also
            // upper-cased. If extra info is "internet", the result is "INTERNET" instead of
            // "MOBILE".
            if ("MOBILE".equals(typeName, ignoreCase = true) && !TextUtils.isEmpty(info.extraInfo)) {
                typeName = info.extraInfo.uppercase(Locale.getDefault())
            }
            typeName
        } else {
            "NO"
        }
    }
}
