/*
 * Beans go out as JSON holding their class name and every instance field, read by reflection. They
 * come back by loading that class and handing the fields to TrackParseUtil. Account data travels
 * as ContentValues keyed by its column names, with missing values read as 0 or an empty string.
 */
package com.heytap.nearx.track.internal.utils

import android.content.ContentValues
import com.heytap.nearx.track.internal.storage.data.ITrackMetaBean
import com.heytap.nearx.track.internal.storage.data.TrackAccountData
import org.json.JSONObject

/**
 * Turns stored beans into text and ContentValues and back, for the calls between processes that
 * go through DataProvider.
 */
object DataTransformUtil {
    private const val KEY_CLASS = "className"
    private const val KEY_DATA = "data"

    /** The bean's class and fields (by field name) as JSON. */
    fun coverITrackMetaBean2Json(bean: Any): String {
        val data = JSONObject()
        var type: Class<*>? = bean.javaClass
        // The loop walks up the class chain and stops at Object. Subclass fields are written
        // first, so a superclass field with the same name overwrites that entry.
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                // Static fields, such as companion constants, belong to the class rather than the
                // bean and are skipped.
                if (java.lang.reflect.Modifier.isStatic(field.modifiers)) continue
                field.isAccessible = true
                // JSONObject.put with a null value removes the key, so null fields are simply
                // absent from the output.
                data.put(field.name, field.get(bean))
            }
            type = type.superclass
        }
        return JSONObject().put(KEY_CLASS, bean.javaClass.name).put(KEY_DATA, data).toString()
    }

    /** The bean written by coverITrackMetaBean2Json, or null when the text is not one. */
    fun json2ITrackMetaBean(json: String?): ITrackMetaBean? {
        if (json.isNullOrEmpty()) return null
        return try {
            val obj = JSONObject(json)
            // Any failure, such as an unknown class name, malformed text or a result that is not a
            // bean, yields null through the catch or the safe cast.
            val type = Class.forName(obj.getString(KEY_CLASS))
            TrackParseUtil.convertToClassInstanceByField(obj.getJSONObject(KEY_DATA).toString(), type) as? ITrackMetaBean
        } catch (e: Exception) {
            null
        }
    }

    fun transformTrackAccountData(data: TrackAccountData): ContentValues = ContentValues().apply {
        put("start_time", data.startTime)
        put("end_time", data.endTime)
        put("post_count", data.postCount)
        put("success_request_count", data.successRequestCount)
        put("fail_request_count", data.failRequestCount)
        put("fail_request_reason", data.failRequestReason)
    }

    fun value2TrackAccountData(values: ContentValues): TrackAccountData = TrackAccountData(
        totalPostEventCount = values.getAsLong("post_count") ?: 0,
        successTaskCount = values.getAsLong("success_request_count") ?: 0,
        failureTaskCount = values.getAsLong("fail_request_count") ?: 0,
        postTime = values.getAsLong("start_time") ?: 0,
        postTimeTo = values.getAsLong("end_time") ?: 0,
        errorInfo = values.getAsString("fail_request_reason") ?: ""
    )
}
