/*
 * Creates instances through the no-argument constructor and writes fields by name, in both cases
 * after setting them accessible, so stored beans need no public constructor or setters.
 */
package com.heytap.nearx.track.internal.utils

/**
 * Reflection helpers for building stored beans from JSON.
 */
object ReflectUtil {

    /**
     * Returns null when there is no no-argument constructor or it throws, so callers must handle a
     * missing instance.
     */
    fun <T> newInstance(type: Class<T>): T? = try {
        type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
    } catch (e: Exception) {
        null
    }

    /** Sets a declared field of the class (or a superclass) on the instance. */
    fun setFieldValue(type: Class<*>, fieldName: String, instance: Any?, value: Any?) {
        var current: Class<*>? = type
        // Walks from the given class up through its superclasses, and throws only when no class in
        // the chain declares the field.
        while (current != null) {
            try {
                val field = current.getDeclaredField(fieldName)
                field.isAccessible = true
                field.set(instance, value)
                return
            } catch (e: NoSuchFieldException) {
                current = current.superclass
            }
        }
        throw NoSuchFieldException(fieldName)
    }
}
