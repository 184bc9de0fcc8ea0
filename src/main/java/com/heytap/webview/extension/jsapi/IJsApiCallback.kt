package com.heytap.webview.extension.jsapi

import org.json.JSONObject

/**
 * Result sink for one JsApi call, passed to each executor.
 */
interface IJsApiCallback {
    /**
     * JsApi invoker maybe a variable, can be HashMap/Bundle/Fragment/String etc ...
     */
    fun invoke(obj: Any)

    /**
     * success
     */
    fun success(obj: JSONObject = JSONObject())

    /**
     * failure
     */
    fun fail(code: Any, msg: String)
}
