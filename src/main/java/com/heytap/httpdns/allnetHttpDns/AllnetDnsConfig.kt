/*
 * Immutable settings; only enable and region are required, the rest default to empty or null.
 */
package com.heytap.httpdns.allnetHttpDns

data class AllnetDnsConfig(
    val enable: Boolean,
    val region: String,
    val appId: String = "",
    val appSecret: String = "",
    val extDnsCallback: AllnetHttpDnsCallback? = null
)
