/*
 * Moves data between JSON and objects by reflection for event tracking, and builds the common
 * event header. convertToClassInstanceByField fills a new instance's declared fields from a JSON
 * string, with getValueFromJsonContainer mapping each field's Java type to a typed JsonContainer
 * getter. The two convertToJson methods go the other way, copying annotated field values into a
 * JSONObject. packCommonHead is asynchronous: its header reaches the caller only through the
 * callback, after the module config and the NTP time have both been delivered.
 */
package com.heytap.nearx.track.internal.utils

import android.text.TextUtils
import com.heytap.baselib.database.annotation.DbFiled
import com.heytap.nearx.track.internal.common.JsonContainer
import com.heytap.nearx.track.internal.common.content.ContextManager
import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper
import com.heytap.nearx.track.internal.common.ntp.NtpHelper
import com.heytap.nearx.track.internal.extension.getStackMsg
import com.heytap.nearx.track.internal.extension.logger
import com.heytap.nearx.visulization_assist.TrackField
import org.json.JSONException
import org.json.JSONObject

/**
 * 埋点解析相关工具类。
 *
 */
object TrackParseUtil {

    private const val TAG = "TrackParseUtil"

    /**
     * Returns null for unsupported types and when a getter throws; the exception is logged rather
     * than rethrown, so one bad key does not stop the remaining fields from converting.
     */
    private fun getValueFromJsonContainer(jsonContainer: JsonContainer, key: String, type: Class<*>): Any? {
        try {
            when {
                Int::class.javaPrimitiveType == type || Int::class.javaObjectType == type -> return jsonContainer.getInt(key)
                Long::class.javaPrimitiveType == type || Long::class.javaObjectType == type -> return jsonContainer.getLong(key)
                Double::class.javaPrimitiveType == type || Double::class.javaObjectType == type -> return jsonContainer.getDouble(key)
                Float::class.javaPrimitiveType == type || Float::class.javaObjectType == type -> return jsonContainer.getFloat(key)
                String::class.java == type -> return jsonContainer.getString(key)
                // Booleans are stored as ints: 1 gives true, and any other value, such as 0 or 2,
                // gives false.
                Boolean::class.javaPrimitiveType == type || Boolean::class.javaObjectType == type -> return jsonContainer.getInt(key) == 1
                // Matches only a field declared exactly as List; a field declared as ArrayList
                // falls to the else branch and yields null.
                List::class.java == type -> {
                    val value = jsonContainer.getString(key)
                    // A null or empty string gives null, so the field keeps its constructed
                    // default.
                    if (TextUtils.isEmpty(value)) return null
                    // Trailing empty segments are dropped, inner ones are kept
                    val split = value!!.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    return listOf(*split)
                }
                else -> return null
            }
        } catch (e: Exception) {
            logger.w(TAG, "getValueFromCursor error=$e")
        }
        return null
    }

    /**
     * Returns null only when ReflectUtil.newInstance does; if the JSON fails to parse, the
     * instance comes back with its default field values.
     */
    fun <T> convertToClassInstanceByField(src: String, convertType: Class<T>): T? {
        val instance: T? = ReflectUtil.newInstance(convertType)

        if (instance != null) {
            var obj: JsonContainer? = null
            try {
                obj = JsonContainer.create(src)
            } catch (e2: JSONException) {
                logger.e(TAG, "convertToClassInstanceByField error=[" + getStackMsg(e2) + "]")
            }

            if (obj != null) {
                // declaredFields covers only this class's own fields, not inherited ones, unlike
                // convertToJsonByTrackField, which walks the superclasses.
                convertType.declaredFields.forEach { field ->
                    run {
                        val fieldName = field.name
                        val value = getValueFromJsonContainer(obj, fieldName, field.type)
                        // Null values are skipped, so missing keys and unsupported types leave the
                        // field untouched.
                        if (value != null) {
                            try {
                                // A reflection failure is logged and only this field is skipped;
                                // the loop continues.
                                ReflectUtil.setFieldValue(convertType, fieldName, instance, value)
                            } catch (err: NoSuchFieldException) {
                                logger.e(
                                    TAG,
                                    "convertToClassInstanceByField NoSuchFieldException error=[" + getStackMsg(err) + "]"
                                )
                            } catch (err: ClassNotFoundException) {
                                logger.e(
                                    TAG,
                                    "convertToClassInstanceByField ClassNotFoundException error=[" + getStackMsg(err) + "]"
                                )
                            } catch (err: IllegalAccessException) {
                                logger.e(
                                    TAG,
                                    "convertToClassInstanceByField IllegalAccessException error=[" + getStackMsg(err) + "]"
                                )
                            }
                        }
                    }
                }
            }
        }
        return instance

    }

    /**
     * Each key is the annotation's dbColumnName, or prefix plus the field name when that is empty.
     * For example, field "count" with no column name gives "$count". Only the class's own declared
     * fields are read.
     */
    fun convertToJsonByDbFiled(target: Any, prefix: String = "$"): JSONObject {
        val jsonObject = JSONObject()

        target.javaClass.declaredFields?.let {
            for (field in it) {
                val annotation: DbFiled? = field.getAnnotation(DbFiled::class.java)
                if (annotation != null) {
                    val key = if (annotation.dbColumnName.isEmpty()) {
                        prefix + field.name
                    } else {
                        annotation.dbColumnName
                    }
                    // Without this, field.get throws IllegalAccessException on private fields, and
                    // nothing in this method catches it.
                    field.isAccessible = true
                    // JSONObject.put with a null value removes the key, so null fields are absent
                    // from the result.
                    jsonObject.put(key, field.get(target))
                }
            }
        }

        return jsonObject
    }

    /**
     * Writes into the caller's container and leaves it unchanged for a null obj. The runtime class
     * is visited first, then each superclass, stopping before Any. If a subclass and a superclass
     * field share a key, the superclass value is written later and overwrites it.
     */
    fun convertToJsonByTrackField(obj: Any?, container: JSONObject) {
        if (obj == null) return
        var objClass: Class<*> = obj.javaClass
        do {
            objClass.declaredFields?.let { declaredFields ->
                for (field in declaredFields) {
                    val annotation = field.getAnnotation(TrackField::class.java)
                    if (annotation != null) {
                        val key = if (annotation.value.isEmpty()) {
                            field.name
                        } else {
                            annotation.value
                        }
                        field.isAccessible = true
                        container.put(key, field.get(obj))
                    }
                }
            }

            objClass = objClass.superclass as Class<*>

        } while (objClass != Any::class.java)

    }

    /**
     * The header is built inside the config callback and the NTP time callback, and callBack
     * receives it from there.
     */
    fun packCommonHead(moduleId: Long, callBack: ((JSONObject) -> Unit)) {
        ContextManager.getInstance().getTrackContextConfig(moduleId) { config ->
            NtpHelper.getTimeAsync {
                val entity = JSONObject()

                val application = GlobalConfigHelper.application

                entity.put("\$appVersion", PhoneMsgUtil.versionName)
                entity.put("\$appPackage", application.packageName)
                entity.put("\$moduleId", moduleId.toString())
                entity.put("\$clientId", PhoneMsgUtil.clientId)
                entity.put("\$localId", PhoneMsgUtil.localId)
                entity.put("\$ssoid", PhoneMsgUtil.SSOID)
                entity.put("\$appUuid", PhoneMsgUtil.appUuid)
                entity.put("\$access", NetworkUtil.getNetworkType(application))
                entity.put("\$multiUserId", PhoneMsgUtil.multiDeviceSn)
                entity.put("\$guid", PhoneMsgUtil.GUID)
                entity.put("\$duid", PhoneMsgUtil.DUID)
                entity.put("\$ouid", PhoneMsgUtil.OUID)
                entity.put("\$brand", PhoneMsgUtil.phoneBrand)
                entity.put("\$model", PhoneMsgUtil.model)
                entity.put("\$platform", PhoneMsgUtil.platForm)
                entity.put("\$osVersion", PhoneMsgUtil.osVersion)
                entity.put("\$romVersion", PhoneMsgUtil.romVersion)
                entity.put("\$sdkPackageName", "com.heytap.nearx.track")
                entity.put("\$sdkVersion", 10101)
                // config may be null; putting a null value removes the key, so $channel and
                // $headExtField are then left out of the header.
                entity.put("\$channel", config?.channel)
                entity.put("\$androidVersion", PhoneMsgUtil.androidVersion)
                entity.put("\$carrier", PhoneMsgUtil.getOperatorId(application))
                // it is the time passed in by NtpHelper.getTimeAsync, recorded as the post time.
                entity.put("\$postTime", it)
                entity.put("\$region", PhoneMsgUtil.region)
                entity.put("\$appName", PhoneMsgUtil.appName)
                entity.put("\$headExtField", config?.headProperty)

                // $extraInfo is added only when ExtraInformationManager reports that extra info is
                // needed.
                if (ExtraInformationManager.INSTANCE.isNeedAddExtraInfo) {
                    entity.put("\$extraInfo", ExtraInformationManager.INSTANCE.extraInfo)
                }
                // Each call delivers a freshly built JSONObject, so the receiver may change it
                // without affecting other headers.
                callBack(entity)
            }
        }
    }
}
