package com.heytap.nearx.cloudconfig.device

/**
 * Stand-in for the maker's cloud-config SDK (com.heytap.nearx.cloudconfig, not served by any
 * registry): reads android.os.SystemProperties by reflection.
 */
object SystemPropertyReflect {

    /** The property's value, or null when it is unset or cannot be read. */
    operator fun get(key: String): String? = try {
        val value = Class.forName("android.os.SystemProperties")
            .getMethod("get", String::class.java)
            .invoke(null, key) as String?
        if (value.isNullOrEmpty()) null else value
    } catch (e: Exception) {
        null
    }

    operator fun get(key: String, defValue: String): String = get(key) ?: defValue
}
