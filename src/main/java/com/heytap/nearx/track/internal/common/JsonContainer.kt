/*
 * Wraps a parsed JSONObject for typed reads. create throws when the text is not valid JSON, while
 * reads of absent or mistyped keys fall back to defaults.
 */
package com.heytap.nearx.track.internal.common

import org.json.JSONObject

/**
 * Typed reads of a JSON object; a missing key reads as 0 or null instead of throwing.
 */
class JsonContainer private constructor(private val json: JSONObject) {

    fun getInt(key: String): Int = json.optInt(key)

    fun getLong(key: String): Long = json.optLong(key)

    fun getDouble(key: String): Double = json.optDouble(key, 0.0)

    fun getFloat(key: String): Float = json.optDouble(key, 0.0).toFloat()

    /**
     * The isNull check keeps a JSON null from being read back as text.
     */
    fun getString(key: String): String? = if (json.has(key) && !json.isNull(key)) json.getString(key) else null

    override fun toString(): String = json.toString()

    companion object {
        @JvmStatic
        fun create(text: String): JsonContainer = JsonContainer(JSONObject(text))
    }
}
