/*
 * Supplies device, OS and application details for the IApkInfo contract from Build fields, a
 * system property and PackageManager data for the current package. Package lookups are wrapped so
 * failures become fallback values such as "0", 0 or false, mostly with an error log. Version name
 * and code are resolved once lazily, and the debuggable flag is cached after first use.
 */
package com.heytap.common.manager

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import com.heytap.common.Logger
import com.heytap.common.iinterface.IApkInfo
import com.heytap.common.util.SystemProperty

class ApkInfo(val context: Context, val logger: Logger? = null) : IApkInfo {
    private val TAG = "Util"
    private val OBRAND_ROM_VERSION = "ro.build_bak.display.id"
    /**
     * Falls back to "0" if the package lookup throws; computed on first access and then reused, so
     * appVersion and isBetaOrAlphaVersion see the same value.
     */
    val versionName: String by lazy {
        val packageManager = context.packageManager
        kotlin.runCatching<String> {
            packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrDefault("0")
    }
    /**
     * Reads the int versionCode field; any failure is logged and yields 0.
     */
    val versionCode: Int by lazy {
        kotlin.runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        }.onFailure {
            logger?.e(TAG, "getVersionCode--Exception")
        }.getOrDefault(0)
    }
    /**
     * Tri-state cache: -1 not yet computed, 0 not debuggable, 1 debuggable.
     */
    private var sDebugable = -1

    override fun androidVersion(): Int {
        return Build.VERSION.SDK_INT
    }

    override fun appVersion(): String {
        return versionName
    }

    override fun brand(): String {
        return Build.BRAND
    }

    override fun model(): String {
        return Build.MODEL
    }

    override fun packageName(): String {
        return getPackageName()
    }

    override fun romVersion(): String {
        return getRomVersion()
    }

    override fun versionCode(): Int {
        return versionCode
    }

    fun getAppCode(): Int {
        var code = 0
        val pn = context.packageName
        kotlin.runCatching {
            val appInfo: ApplicationInfo = context.packageManager
                .getApplicationInfo(pn, PackageManager.GET_META_DATA)
            // Throws if the manifest has no meta-data bundle; the exception is caught and code
            // stays 0, which is also the result when the AppCode key is absent.
            code = appInfo.metaData.getInt("AppCode")
        }.onFailure { logger?.e(TAG, "getPackageName:$it") }
        return code
    }

    fun getPackageName(): String {
        return kotlin.runCatching<String> {
            context.packageManager
                .getPackageInfo(context.packageName, 0).packageName
        }.onFailure { logger?.e(TAG, "getPackageName:$it") }.getOrDefault("0")
    }

    fun getRomVersion(): String {
        return SystemProperty[OBRAND_ROM_VERSION, ""]
    }

    fun isAppDebuggable(): Boolean {
        if (sDebugable == -1) {
            val info: ApplicationInfo? = context.applicationInfo
            // A missing ApplicationInfo counts as not debuggable.
            sDebugable = if (info == null || (info.flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0) 0 else 1
        }
        return sDebugable != 0
    }

    fun isBetaOrAlphaVersion(): Boolean {
        val versionName = versionName
        // Case-sensitive substring check, so "1.0-BETA" returns false; the lookup fallback "0" is
        // never flagged.
        return versionName.contains("beta") || versionName.contains("alpha") || versionName.contains("test")
    }

    fun isExistPackage(pkgName: String): Boolean {
        var isExisted = false
        try {
            context.packageManager.getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES)
            isExisted = true
        } catch (e: Throwable) {
            isExisted = false
            logger?.e(TAG, "isExistPackage NameNotFoundException")
        }
        return isExisted
    }

}
