/*
 * Holds IPv6 settings: a mutable switch, config id and code, plus fixed channel and build strings.
 */
package com.heytap.okhttp.extension.api

data class IPv6Config @JvmOverloads constructor(
        var useIpv6Switcher: Boolean,
        var ipv6ConfigId: Long = 0,
        val channelId: String = "",
        val buildNumber: String = "",
        var ipv6ConfigCode: String = ""
)
