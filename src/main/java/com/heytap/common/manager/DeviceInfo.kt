/*
 * Reads device and network facts for the IDevice contract: brand, model, connectivity, carrier or
 * Wi-Fi name, network generation, local IP addresses, a random nine-digit number and a five-digit
 * value from adg. Most lookups query ConnectivityManager, WifiManager or TelephonyManager on each
 * call and turn failures into fallback strings or false, so callers get a value rather than an
 * exception. adg caches its source string in adgValid once a non-empty id is found, preferring the
 * lazily loaded heyTapId and falling back to ClientIdUtils. setCarrierStatus combines
 * isWifiConnecting and getCarrierName and stores the outcome in companion fields shared by every
 * instance, which carrierStatus and lastCarrierStatus report.
 */
package com.heytap.common.manager

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Environment
import android.telephony.TelephonyManager
import com.heytap.baselib.utils.ClientIdUtils
import com.heytap.common.Logger
import com.heytap.common.iinterface.IDevice
import com.heytap.openid.sdk.HeytapIDSDK
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.NetworkInterface
import java.net.SocketException
import java.util.UUID

/**
 * Description. 设备信息
 * @see ClientIdUtils
 */
class DeviceInfo(
        private val context: Context,
        private val logger: Logger,
        adgValid: String = ""
) : IDevice {
    /**
     * Source string for adg; once it is non-empty, adg hashes it straight away without taking the
     * lock or querying any id source. Volatile so a value written inside the lock is seen by
     * threads that read it outside the lock.
     */
    @Volatile
    private var adgValid = adgValid
    private val adgLock = Any()

    /**
     * Computed once, on first access. The SDK is initialised before it is asked whether it is
     * supported. The result is null when the device lacks support or any call throws, and a null
     * or empty value sends adg to ClientIdUtils.
     */
    val heyTapId: String? by lazy {
        try {
            HeytapIDSDK.init(context)
            if (HeytapIDSDK.isSupported()) {
                HeytapIDSDK.getDUID(context)
            } else {
                null
            }
        } catch (e: Throwable) {
            logger.d(TAG,"heytap openid error",e)
            null
        }
    }

    /**
     * Walks every interface and returns the first non-loopback IPv4 address in enumeration order;
     * an empty string means none was found or the enumeration threw.
     */
    private fun getLocalIp4Address(): String {
        try {
            val en = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val intf = en.nextElement()
                val enumIpAddr = intf.inetAddresses
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress = enumIpAddr.nextElement()
                    if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                        return inetAddress.hostAddress
                    }
                }
            }
        } catch (e: Throwable) {
            logger.e(TAG, e.message ?: "")
        }

        return ""
    }

    /**
     * WIFI and UNAVAILABLE are checked first because they are negative sentinels, not telephony
     * types. For example, 13 gives NETWORK_CLASS_4_G, while 0 or any unlisted value such as 20
     * falls to NETWORK_CLASS_UNKNOWN.
     */
    private fun getNetworkClassByType(networkType: Int): Int {
        if (networkType == NETWORK_TYPE_UNAVAILABLE) {
            return NETWORK_CLASS_UNAVAILABLE
        }
        if (networkType == NETWORK_TYPE_WIFI) {
            return NETWORK_CLASS_WIFI
        }
        when (networkType) {
            NETWORK_TYPE_GPRS, NETWORK_TYPE_EDGE, NETWORK_TYPE_CDMA, NETWORK_TYPE_1xRTT, NETWORK_TYPE_IDEN -> return NETWORK_CLASS_2_G
            NETWORK_TYPE_UMTS, NETWORK_TYPE_EVDO_0, NETWORK_TYPE_EVDO_A, NETWORK_TYPE_HSDPA, NETWORK_TYPE_HSUPA, NETWORK_TYPE_HSPA, NETWORK_TYPE_EVDO_B, NETWORK_TYPE_EHRPD, NETWORK_TYPE_HSPAP -> return NETWORK_CLASS_3_G
            NETWORK_TYPE_LTE -> return NETWORK_CLASS_4_G
            else -> return NETWORK_CLASS_UNKNOWN
        }
    }

    @SuppressLint("MissingPermission")
    private fun getSSID(context: Context): String {
        var ssid = ""
        when {
            // API levels up to O, and exactly P, read the SSID from WifiManager; O_MR1 reads the
            // active network's extraInfo instead; any later level leaves the empty string.
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.P -> {
                val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val wifiInfo = wifiManager.connectionInfo
                // Below KITKAT the SSID is returned as given; from KITKAT on, double-quote
                // characters are removed from it.
                ssid = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    wifiInfo.ssid
                } else {
                    wifiInfo.ssid.replace("\"", "")
                }
                return ssid
            }
            Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1 -> {
                val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connManager.activeNetworkInfo
                if (networkInfo != null && networkInfo.isConnected) {
                    if (networkInfo.extraInfo != null) {
                        ssid = networkInfo.extraInfo.replace("\"", "")
                        return ssid
                    }
                }
            }
            else -> {
            }
        }
        return ssid
    }

    /**
     * Takes the lowest byte first, so 0x0100A8C0 yields 192.168.0.1.
     */
    private fun intToIp(i: Int): String {
        return (i and 0xFF).toString() + "." +
                (i shr 8 and 0xFF) + "." +
                (i shr 16 and 0xFF) + "." +
                (i shr 24 and 0xFF)
    }

    /**
     * Returns abs(hashCode) mod 100000 as a decimal string with no leading zeros. For example, a
     * hash of -1234567 gives abs 1234567, which becomes "34567".
     */
    override fun adg(): String {
        if (adgValid.isNotEmpty())  {
            logger.d(TAG,"adgSource is $adgValid")
            return (Math.abs(adgValid.hashCode()) % 100000).toString()
        }
        // Calls that miss the cached fast path resolve the id one at a time under adgLock.
        synchronized(adgLock) {

            val adg = heyTapId.let {
                if (!it.isNullOrEmpty()) {
                    logger.d(TAG, "get adg from  openid duid $it")
                    it
                } else {
                    val localAdg=ClientIdUtils.getClientId(context)
                    logger.d(TAG, "get adg from clientIdUtils $localAdg")
                    localAdg
                }
            }
            // Only a non-empty id is cached, so a lookup that finds nothing is tried again on the
            // next call; an empty result is still hashed below but is not stored.
            if (!adg.isNullOrEmpty()) {
                adgValid=adg
            }

            return (Math.abs((adg ?: "").hashCode()) % 100000).toString()
        }
    }

    override fun brand(): String {
        return Build.BRAND
    }

    /**
     * Returns UNKNOWN when there is no active network, the SSID (or WIFI) on Wi-Fi, and the SIM
     * operator name (or MOBILE) otherwise. Any exception gives WIFI.
     */
    @SuppressLint("MissingPermission")
    override fun getCarrierName(): String {
        return try {
            val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connManager.activeNetworkInfo ?: return UNKNOWN
            if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {

                // A failing SSID lookup is logged and treated as empty, so it yields WIFI here
                // instead of reaching the outer catch.
                val ssid = try {
                    getSSID(context)
                } catch (e: Throwable) {
                    logger.d(TAG,"get ssid error",e)
                    ""
                }
                return if (ssid.isNullOrEmpty()) {
                    WIFI
                } else {
                    ssid!!
                }
            }

            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val carrierName = tm.simOperatorName
            if (!carrierName.isNullOrEmpty()) {
                carrierName
            } else {
                MOBILE
            }
        } catch (e: Throwable) {
            logger.e(TAG, "getCarrierName--Exception", e)
            WIFI
        }
    }

    /**
     * Both getters read companion fields, so every instance reports the result of the most recent
     * setCarrierStatus call made on any instance.
     */
    val carrierStatus: String
        get() =
            sCarrierStatus

    val lastCarrierStatus: String
        get() = sLastCarrierStatus

    /**
     * Returns the first non-loopback IPv6 address found, or null when there is none or the
     * enumeration throws a SocketException.
     */
    fun getLocalIp6Address(): String? {
        var ip6 = ""
        try {
            val en = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements() && ip6.isEmpty()) {
                val intf = en.nextElement()
                val enumIpAddr = intf.inetAddresses
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress = enumIpAddr.nextElement()
                    if (!inetAddress.isLoopbackAddress && inetAddress is Inet6Address) {
                        ip6 = inetAddress.getHostAddress()
                        return ip6
                    }
                }
            }
        } catch (e: SocketException) {
            logger.e(TAG, "WifiPreference IpAddress", e)
        }

        return null
    }

    /**
     * A missing, unavailable or disconnected network maps to NETWORK_TYPE_UNAVAILABLE, Wi-Fi to
     * the WIFI sentinel, and mobile to TelephonyManager's type. Any other connected transport, or
     * an exception, keeps NETWORK_TYPE_UNKNOWN. Both unavailable and unknown come out as the label
     * "UNKNOWN".
     */
    @SuppressLint("MissingPermission")
    fun getNetworkType(): String {
        var networkType = NETWORK_TYPE_UNKNOWN
        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo != null && networkInfo.isAvailable && networkInfo.isConnected) {
                val nType = networkInfo.type
                if (nType == ConnectivityManager.TYPE_WIFI) {
                    networkType = NETWORK_TYPE_WIFI
                } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    networkType = telephonyManager.networkType
                }
            } else {
                networkType = NETWORK_TYPE_UNAVAILABLE
            }
        } catch (e: Throwable) {
            logger.e(TAG, "getNetworkType", e)
        }

        val networkClass = getNetworkClassByType(networkType)
        return when {
            networkClass == NETWORK_CLASS_WIFI -> "WIFI"
            networkClass == NETWORK_CLASS_2_G -> "2G"
            networkClass == NETWORK_CLASS_3_G -> "3G"
            networkClass == NETWORK_CLASS_4_G -> "4G"
            else -> "UNKNOWN"
        }
    }

    /**
     * Takes the absolute value of a random UUID string's hashCode, right-pads it with zeros to
     * nine digits and cuts it to nine. For example, 12345 becomes 123450000 and 1234567890 becomes
     * 123456789.
     */
    override fun getUUIDHashCode(): String {
        var uuidStr = Math.abs(UUID.randomUUID().toString().hashCode()).toString()
        while (uuidStr.length < 9) {
            uuidStr += "0"
        }
        return uuidStr.substring(0, 9)
    }

    @SuppressLint("MissingPermission")
    override fun isConnectNet(): Boolean {
        var isConnectNet = false
        try {
            val connec = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connec.activeNetworkInfo
            isConnectNet = networkInfo != null && (networkInfo.isAvailable || networkInfo.isConnected)
        } catch (e: Exception) {
            logger.e(TAG, "isConnectNet", e)
        }
        return isConnectNet
    }

    override fun isExternalStorageMediaMounted(): Boolean {
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

    /**
     * True only when the Wi-Fi NetworkInfo reports CONNECTED; a null info, any other state or an
     * exception gives false.
     */
    @SuppressLint("MissingPermission")
    fun isWifiConnecting(): Boolean {
        var is_connec = false // 初始假设无线网络未连接
        val connMgr = context
                .getSystemService(Context.CONNECTIVITY_SERVICE as String) as ConnectivityManager // 取得网络连接管理器
        val `var` = arrayOfNulls<NetworkInfo>(2) // 创建网络详情数组
        try {
            `var`[0] = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI) // 获取无线网络详情
            if (`var`[0]?.state != null && NetworkInfo.State.CONNECTED == `var`[0]?.state) { // 判断网络状态是否为连接状态
                is_connec = true // 若连接状态，则标签为无线网络已连接
            }
        } catch (e: Throwable) {
            logger.e(TAG, "isWifiConnecting--Exception", e)
        }

        return is_connec // 返回无线网络状态
    }

    override fun model(): String {
        return Build.MODEL
    }

    /**
     * The previous status is copied first, so lastCarrierStatus holds the value this call
     * replaces. A connected Wi-Fi network sets the status to wifi without consulting the carrier
     * name.
     */
    fun setCarrierStatus() {
        sLastCarrierStatus = sCarrierStatus
        if (isWifiConnecting()) {
            sCarrierStatus = CARRIER_WIFI
        } else {
            // getCarrierName returns an SSID, the SIM operator name, or a fallback word. The
            // status is set to cm, cu or ct when the name, ignoring case, is one of that carrier's
            // spellings; every other result gives "none".
            val curCarrierName = getCarrierName().lowercase()
            if (curCarrierName in arrayOf("中国移动", "cmcc", "chinamobile", "china mobile")) { // 中国移动
                sCarrierStatus = CARRIER_CHINA_MOBILE
            } else if (curCarrierName in arrayOf("中国联通", "chinaunicom", "china unicom")) { // 中国联通
                sCarrierStatus = CARRIER_CHINA_UNION
            } else if (curCarrierName in arrayOf("中国电信", "chinanet", "china net")) { // 中国电信
                sCarrierStatus = CARRIER_CHINA_TELCOM
            } else {
                sCarrierStatus = CARRIER_NONE
            }
        }
        logger.d(TAG, "setCarrierStatus--:$sLastCarrierStatus-->$sCarrierStatus")
    }

    /**
     * State kept here is shared by all DeviceInfo instances; both status fields start as "none"
     * until setCarrierStatus runs.
     */
    companion object {
        private val TAG = DeviceInfo::class.java.simpleName
        val WIFI = "wifi"
        val MOBILE = "mobile"
        val UNKNOWN = "unknown"
        val CARRIER_OTHER = "ot" // 其他
        val CARRIER_BGP = "bgp"
        val CARRIER_CHINA_TELCOM = "ct" // 中国电信
        private const val CARRIER_CHINA_MOBILE = "cm" // 中国移动
        private const val CARRIER_CHINA_UNION = "cu" // 中国联通
        val CARRIER_WIFI = "wifi" // 无线
        private const val CARRIER_NONE = "none"
        private var sCarrierStatus = "none"
        private var sLastCarrierStatus = "none"

        /**
         * The class codes reuse the type sentinels, -101 for Wi-Fi and -1 for unavailable, so
         * getNetworkClassByType passes those two values straight through.
         */
        private const val NETWORK_CLASS_UNAVAILABLE = -1
        private const val NETWORK_CLASS_WIFI = -101
        private const val NETWORK_CLASS_2_G = 1
        private const val NETWORK_CLASS_3_G = 2
        private const val NETWORK_CLASS_4_G = 3
        private const val NETWORK_TYPE_WIFI = -101
        private const val NETWORK_TYPE_UNAVAILABLE = -1
        private const val NETWORK_TYPE_UNKNOWN = 0
        private const val NETWORK_CLASS_UNKNOWN = 0
        /**
         * Values 1 to 15 mirror the TelephonyManager NETWORK_TYPE constants and are compared with
         * its getNetworkType result in getNetworkClassByType.
         */
        private const val NETWORK_TYPE_GPRS = 1
        private const val NETWORK_TYPE_EDGE = 2
        private const val NETWORK_TYPE_UMTS = 3
        private const val NETWORK_TYPE_CDMA = 4
        private const val NETWORK_TYPE_EVDO_0 = 5
        private const val NETWORK_TYPE_EVDO_A = 6
        private const val NETWORK_TYPE_1xRTT = 7
        private const val NETWORK_TYPE_HSDPA = 8
        private const val NETWORK_TYPE_HSUPA = 9
        private const val NETWORK_TYPE_HSPA = 10
        private const val NETWORK_TYPE_IDEN = 11
        private const val NETWORK_TYPE_EVDO_B = 12
        private const val NETWORK_TYPE_LTE = 13
        private const val NETWORK_TYPE_EHRPD = 14
        private const val NETWORK_TYPE_HSPAP = 15
        private const val EXTRAS_KEY_CLIENT_ID_LEN = 15

        private const val EXTRAS_KEY_UNKNOWN = "unknown"
        private const val EXTRAS_KEY_ZERO = "0"
        private const val EXTRAS_KEY_CLIENT_ID = "clientId"

        private const val MCS_CONTROL_PULL_MSG_INFO_FILE_NAME = "mcs_msg.ini"
        private var MCS_FILE_SUFFIX_NAME = ".ini"
        private const val MCS_HIDDEN_SD_CARD_FOLDER = ".mcs"
    }
}
