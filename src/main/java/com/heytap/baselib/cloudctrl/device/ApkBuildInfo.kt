package com.heytap.baselib.cloudctrl.device

/**
 * @param channelId 当前Apk的渠道号
 * @param buildNo   当前Apk的构建版本号
 * @param region  当前Apk的地区代码
 */
data class ApkBuildInfo(
    val channelId: String = "0",
    val buildNo: String = "0",
    val region: String = "CN"
)
