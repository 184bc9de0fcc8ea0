/*
 * Gathers device, OS, app and carrier details for tracking. Most values are read once, when this
 * object is first used. The lazy values read the package manager, shared preferences or user
 * manager only on first access. GUID, DUID, OUID, clientId, SSOID and region are read again from
 * GlobalConfigHelper on every access. The carrier and region lookups run fresh on every call and
 * return "" or a fallback on failure rather than throwing.
 */
package com.heytap.nearx.track.internal.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.UserManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.heytap.nearx.cloudconfig.device.SystemPropertyReflect
import com.heytap.nearx.track.internal.common.Constants
import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper
import com.heytap.nearx.track.internal.extension.getStackMsg
import com.heytap.nearx.track.internal.extension.logger
import com.heytap.nearx.track.internal.storage.SharePreHelper
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

/**
 * 获取手机硬件信息
 *
 */
@SuppressLint("DefaultLocale")
internal object PhoneMsgUtil {

    private const val TAG = "PhoneMsgUtil"
    /**
     * Read once when the object is created, so GlobalConfigHelper.application must already be set
     * before anything here is first touched, because isBrandOne, androidId and the lazy values use
     * it.
     */
    private val context = GlobalConfigHelper.application
    private const val STATISTICS_PLATFORM_MTK = 1
    private const val STATISTICS_PLATFORM_QUALCOMM = 2

    /**
     * Matches two leading letters from {M,T} followed by at most ten alphanumerics, so 2 to 12
     * characters in all; for example "MT6765" matches.
     */
    private val MTK_PATTERN: Pattern = Pattern.compile("^[MT]{2}[a-zA-Z0-9]{0,10}$")

    val model: String = if (Build.MODEL.isNotEmpty()) {
        Build.MODEL.uppercase(Locale.getDefault())
    } else {
        logger.w(TAG, "No MODEL.")
        "0"
    }
    val board: String = if (Build.BOARD.isNotEmpty()) {
        Build.BOARD.uppercase(Locale.getDefault())
    } else {
        logger.w(TAG, "No BOARD.")
        ""
    }
    val hardware: String = if (Build.HARDWARE.isNotEmpty()) {
        Build.HARDWARE.uppercase(Locale.getDefault())
    } else {
        logger.w(TAG, "No HARDWARE INFO.")
        "0"
    }
    /**
     * hardware is already upper case, so "QCOM" gives 2, "MT6765" gives 1 through MTK_PATTERN, and
     * anything else, including the "0" placeholder, gives 0.
     */
    val platForm = when {
        "QCOM" == hardware -> STATISTICS_PLATFORM_QUALCOMM
        MTK_PATTERN.matcher(hardware).find() -> STATISTICS_PLATFORM_MTK
        else -> 0
    }
    val androidSDKVersion = Build.VERSION.SDK_INT
    /**
     * Falls back to the upper-cased release string when the property is empty or "0". If the
     * lookup itself returns null, the let block is skipped and osVersion stays null.
     */
    val osVersion = SystemPropertyReflect[Constants.ThreeBrandBase64Code.ROM_VERSION]?.let {
        if (TextUtils.isEmpty(it) || it.equals("0", true)) {
            if (Build.VERSION.RELEASE.isNotEmpty()) {
                Build.VERSION.RELEASE.uppercase(Locale.getDefault())
            } else {
                logger.w(TAG, "No OS VERSION.")
                "0"
            }
        } else {
            it
        }
    }
    val romVersion = SystemPropertyReflect["ro.build.display.id", ""]
    val androidVersion = Build.VERSION.RELEASE
    private val buildBrand = Build.BRAND
    private val subBrand = SystemPropertyReflect["ro.product.brand.sub", ""]
    val isBrandO: Boolean =
        !TextUtils.isEmpty(buildBrand) &&
                buildBrand.equals(Constants.ThreeBrandBase64Code.BRAND_O, true)
    /**
     * True if either the sub-brand property or Build.BRAND matches, ignoring letter case.
     */
    val isBrandR = ((!TextUtils.isEmpty(subBrand) &&
            subBrand.equals(Constants.ThreeBrandBase64Code.BRAND_R, true)) || (!TextUtils.isEmpty(
        buildBrand
    ) && buildBrand.equals(Constants.ThreeBrandBase64Code.BRAND_R, true)))
    val isBrandOne: Boolean = if (!TextUtils.isEmpty(buildBrand) &&
        buildBrand.equals(Constants.ThreeBrandBase64Code.BRAND_ONE, true)){
        true
    }else{
        // The system feature is checked only on API 24 and above, and only when Build.BRAND did
        // not already match. Any throwable is logged and treated as false.
        try{
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && context.packageManager.hasSystemFeature(Constants.ThreeBrandBase64Code.ONE_LABEL_PROPERTIES)
        }catch (throwable: Throwable){
            logger.e(TAG, "hasSystemFeature error = [${throwable.getStackMsg()}]")
            false
        }
    }

    /**
     * Order sets priority: a device matching several checks reports BRAND_ONE first, then BRAND_R,
     * then BRAND_O. A device matching none reports Build.BRAND unchanged.
     */
    val phoneBrand = when {
        isBrandOne -> {
            Constants.ThreeBrandBase64Code.BRAND_ONE
        }
        isBrandR -> {
            Constants.ThreeBrandBase64Code.BRAND_R
        }
        isBrandO -> {
            Constants.ThreeBrandBase64Code.BRAND_O
        }
        else -> {
            buildBrand
        }
    }
    val androidId: String? = Settings.System.getString(context.contentResolver, "android_id")

    /**
     * Computed on first access only. It stays 0 if the package lookup throws
     * NameNotFoundException.
     */
    val versionCode by lazy {
        var versionCode = 0
        try {
            versionCode = context.packageManager.getPackageInfo(context.packageName, 0).let {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    it.longVersionCode.toInt()
                else
                    it.versionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
            logger.e(TAG, e.getStackMsg())
        }
        versionCode
    }

    /**
     * Getters, not stored values, so later changes to apkBuildInfo.openId show up. They yield null
     * while openId is null.
     */
    val GUID
        get() =GlobalConfigHelper.apkBuildInfo.openId?.udid

    val DUID
        get() =GlobalConfigHelper.apkBuildInfo.openId?.vaid

    val OUID
        get() =GlobalConfigHelper.apkBuildInfo.openId?.oaid

    val clientId
        get() =GlobalConfigHelper.apkBuildInfo.clientId

    val SSOID
        get() =GlobalConfigHelper.apkBuildInfo.ssoid

    /**
     * Starts as "" but can end up null when the package info carries no versionName.
     */
    val versionName by lazy {
        var versionName: String? = ""
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).let {
                versionName = it.versionName
            }
        } catch (e: PackageManager.NameNotFoundException) {
            logger.e(TAG, e.getStackMsg())
        }
        versionName
    }

    val appName by lazy {
        var appName = ""
        try {
            context.packageManager.let { packageManager ->
                packageManager.getPackageInfo(context.packageName, 0).let { packageInfo ->
                    appName = packageInfo.applicationInfo?.loadLabel(packageManager).toString()
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            logger.e(TAG, e.getStackMsg())
        }
        appName
    }

    val localId = GlobalConfigHelper.apkBuildInfo.getLocalIdFromSD()

    /**
     * The first access in a process reads "app_uuid" from trackSp. If it is absent, a random UUID
     * is created and written under the same key, so later reads reuse it.
     */
    val appUuid by lazy {
        SharePreHelper.trackSp.getString("app_uuid", null)
            ?: PhoneMsgUtil.run {
                val appUuid = UUID.randomUUID().toString()
                SharePreHelper.trackSp.apply("app_uuid", appUuid)
                appUuid
            }
    }

    /**
     * Serial number of the user running this process, as text. It stays "" if UserManager is
     * unavailable or the call throws.
     */
    val multiDeviceSn by lazy {
        var multiDeviceSn = ""
        try {
            val um = context.getSystemService(Context.USER_SERVICE) as? UserManager
            if (um != null) {
                val userSerial = um.getSerialNumberForUser(android.os.Process.myUserHandle())
                multiDeviceSn = userSerial.toString()
            }
        } catch (e: Exception) {
            logger.e(TAG, e.getStackMsg())
        }
        multiDeviceSn
    }

    /**
     * Returns the network operator's display name, but only when READ_PHONE_STATE is granted to
     * this package. Otherwise, or on any exception, it returns "".
     */
    private fun getOperator(context: Context): String {
        var op = ""
        try {
            val permission = "android.permission.READ_PHONE_STATE"
            if (PackageManager.PERMISSION_GRANTED == context.packageManager.checkPermission(
                    permission,
                    context.packageName
                )
            ) {
                val tm =
                    context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                if (tm != null) {
                    val operator = tm.networkOperatorName
                    if (operator != null) {
                        op = operator
                    }
                }
            }
        } catch (e: Exception) {
            logger.e(TAG, e.getStackMsg())
        }
        return op
    }

    /**
     * 0-移动，1-联通，2-电信，99-其它
     *
     */
    fun getOperatorId(context: Context): Int {
        val operator = getOperator(context)
        // Lowercasing lets any letter case of the listed Latin spellings match. A missing
        // permission gives "", which maps to 99.
        return when (operator.lowercase(Locale.getDefault())) {
            "中国移动", "cmcc", "chinamobile", "china mobile" -> 0
            "中国联通", "chinaunicom", "china unicom" -> 1
            "中国电信", "chinanet", "china net" -> 2
            else -> 99
        }
    }

    /**
     * Same permission gate as getOperator, but it returns TelephonyManager.networkOperator, the
     * numeric MCC+MNC string, or "" when unavailable. Throwables are caught and logged.
     */
    fun getOperation(): String {
        var operation = ""
        try {
            val permission = "android.permission.READ_PHONE_STATE"
            val packageName = context.packageName
            val packageManager = context.packageManager
            val checkPermission = packageManager.checkPermission(permission, packageName)
            if (PackageManager.PERMISSION_GRANTED == checkPermission) {
                val telephonyManager =
                    context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                if (telephonyManager != null) {
                    val simOperator = telephonyManager.networkOperator
                    if (simOperator != null) {
                        operation = simOperator
                    }
                }
            }
        } catch (e: Throwable) {
            logger.e(TAG, "operation obtain error=[${e.getStackMsg()}]")
        }
        return operation
    }

    fun getRegionCode(): String {
        // On API 24 and above, only the first locale in the configured list is used. The result
        // can be "" when that locale has no country.
        val country = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            GlobalConfigHelper.application.resources.configuration.locales[0].country
        } else {
            GlobalConfigHelper.application.resources.configuration.locale.country
        }
        return country
    }

    /**
     * Configured region, falling back to the country of the system locale.
     */
    val region: String
        get() = {
            val region = GlobalConfigHelper.apkBuildInfo.region.trim()
            if (TextUtils.isEmpty(region)) getRegionCode() else region
        }()

    /**
     * "" when the serial-number property lookup returns null.
     */
    val sn: String =
        SystemPropertyReflect["ro.serialno"] ?: ""

}
