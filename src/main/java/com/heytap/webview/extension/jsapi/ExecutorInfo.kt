/*
 * Bundles an IJsApiExecutor with its uiThread flag as one value-compared data class.
 */
package com.heytap.webview.extension.jsapi

data class ExecutorInfo(val executor: IJsApiExecutor, val uiThread: Boolean)
