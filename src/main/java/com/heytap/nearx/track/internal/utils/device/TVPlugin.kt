/*
 * Marks tracking JSON as coming from a TV when a TV plugin class is on the classpath.
 * isNeedTVPlugin first checks that the UI mode is television, then checks that
 * com.statistics.track.TvPluginInfo can be loaded. initJson writes the device type and a version
 * string. The version comes from calling that class's static getTvInfo(Context) by reflection with
 * GlobalConfigHelper.application. A failure in either step is logged and gives false or an empty
 * version.
 */
package com.heytap.nearx.track.internal.utils.device

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper
import com.heytap.nearx.track.internal.extension.logger
import org.json.JSONObject

class TVPlugin {

    private val TAG = TVPlugin::class.java.simpleName

    /**
     * 添加TV设备类型插件
     */
    fun initJson(jsonObject: JSONObject): JSONObject {
        // The escaped dollar makes the keys literally "$device_type" and "$device_version". The
        // passed object is changed in place and returned.
        jsonObject.put("\$device_type", "TV")
        jsonObject.put("\$device_version", getTVInfo())
        return jsonObject
    }

    private fun getTVInfo(): String {
        try {
            val clazz = Class.forName("com.statistics.track.TvPluginInfo")
            val method = clazz.getDeclaredMethod("getTvInfo", Context::class.java).apply {
                isAccessible = true
            }
            // Passing null as the receiver means getTvInfo must be static. A missing class or
            // method, or a null or non-String result, throws and falls to the catch, which leaves
            // "" as the version.
            val info = method.invoke(null, GlobalConfigHelper.application)
            logger.d(TAG, "getTVInfo  getTVInfo info  is $info")
            return info as String
        } catch (e: Exception) {
            logger.e(TAG, "getTVInfo  exception is ${Log.getStackTraceString(e)}")
        }
        return ""
    }

    fun isNeedTVPlugin(): Boolean {

        val isTvDeivce = isTVDevice(GlobalConfigHelper.application)
        var isUsePlugin = false
        // The class lookup only runs on a TV, so other devices return false at once.
        if (isTvDeivce) {
            try {
                // The lookup only proves the class loads. A ClassNotFoundException is caught as an
                // Exception and gives false.
                Class.forName("com.statistics.track.TvPluginInfo")
                isUsePlugin = true
            } catch (e: Exception) {
                isUsePlugin = false
                logger.e(TAG, "isNeedTVPlugin  exception is ${Log.getStackTraceString(e)}")
            }
        }
        logger.d(TAG, "isNeedTVPlugin  result info  is $isUsePlugin")
        return isUsePlugin
    }

    private fun isTVDevice(context: Context): Boolean {
        // "uimode" is the value of Context.UI_MODE_SERVICE.
        val currentMode =
                (context.getSystemService("uimode") as UiModeManager).currentModeType ==
                        Configuration.UI_MODE_TYPE_TELEVISION
        logger.d(TAG, "getTVInfo  getTVInfo info  is $currentMode")
        return currentMode
    }
}
