/*
 * Composes and reads config database file names shaped id@paramsMd5_version. genMD5 supplies the
 * paramsMd5 part, matchModule and matchProduct test names by regex, and parseDBName recovers id
 * and version. Also picks the checkUpdate URL and reads test-environment fields by reflection.
 */
package com.heytap.baselib.cloudctrl.database

import com.heytap.baselib.cloudctrl.bean.UpdateConfigItem
import com.heytap.baselib.cloudctrl.device.MatchConditions
import com.heytap.baselib.cloudctrl.util.md5
import com.heytap.env.TestEnv

const val CODE_SUCCESS = 200

val DB_FILE_MATCH_REGEX = Regex("^\\d+@\\d+-\\w+_\\d+\$")

fun cloudConfigUrl(isDebugMode: Boolean, areaCode: AreaCode = AreaCode.CN): String {
    return if (isDebugMode) {
        // 测试环境
        TestEnv.cloudConfigUrl() + "/checkUpdate"
    } else {
        // 正式环境
        configUrl(areaCode) + "/checkUpdate"
    }
}

/**
 * Example: id 12, version 3 and paramsMd5 "abc" give "12@abc_3".
 */
fun databaseName(id: Long, version: Int, paramsMd5: String) =
    "$id@$paramsMd5" + "_" + version

fun String.matchModule(paramsMd5: String): Boolean {
    val regex = Regex("^\\d+@$paramsMd5+_\\d+\$")
    return regex.matches(this)
}

fun String.matchProduct(id: Long, processName: String): Boolean {
    val regex = Regex("^\\d+@$id-${processName.hashCode()}\\w+_\\d+\$")
    return regex.matches(this)
}

/**
 * Splits on "_", then on "@", so "12@abc_3" yields (12, 3); a name missing either separator, or
 * with non-numeric parts, throws.
 */
fun String.parseDBName(): Pair<Long, Int> {
    val versionInfo = split("_")
    val productId = versionInfo[0].split("@")[0].toLong()
    val version = versionInfo[1].toInt()
    return Pair(productId, version)
}

fun UpdateConfigItem.databaseName(paramsMd5: String): String {
    // A null id or version falls back to 0, giving a name like "0@abc_0".
    val id = id ?: 0L
    val version = version ?: 0
    return databaseName(id, version, paramsMd5)
}

fun MatchConditions.genMD5(): String {
    return this@genMD5.processName.hashCode().toString() + this@genMD5.toString().md5()
}

// 测试环境配置类，首次使用时通过反射加载
private val testEnv by lazy { Class.forName("com.heytap.env.TestEnv") }

/**
 * Returns "" when the class or field is missing or the value is null, otherwise the value's string
 * form.
 */
fun envFieldValue(fieldName: String): String? {
    return try {
        testEnv.getDeclaredField(fieldName)?.run {
            isAccessible = true
            get(null)?.toString() ?: ""
        }
    } catch (e: Exception) {
        ""
    }
}
