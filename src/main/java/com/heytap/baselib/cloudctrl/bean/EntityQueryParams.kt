/*
 * Bundles string query parameters with an optional default value; appendParam adds or overwrites
 * one key.
 */
package com.heytap.baselib.cloudctrl.bean

data class EntityQueryParams (val queryMap: MutableMap<String, String> = mutableMapOf(), var defaultValue: Any? = null) {
    fun appendParam(key: String, value: String) {
        this.queryMap[key] = value
    }
}
