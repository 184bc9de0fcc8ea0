/*
 * Declares the contract for a DNS component: refreshing host and unit-set data, recording
 * connection and response outcomes, and answering white-list and retry-limit queries.
 */
package com.heytap.common.iinterface

import java.net.UnknownHostException

interface HttpDns {
    fun updateDnsList(host: String, sync: Boolean): Boolean

    fun reportConnectResult(
        host: String,
        ip: String,
        port: Int,
        success: Boolean,
        httpdnsAvailable: Boolean,
        reason: String
    )

    /**
     * The only member declared to throw UnknownHostException; errorCode defaults to null, so
     * callers may omit it.
     */
    @Throws(UnknownHostException::class)
    fun markResponseResult(
        host: String,
        errorCode: Int? = null,
        responseIp: String,
        httpdnsAvailable: Boolean,
        reason: String
    )

    fun refreshDnUnitSet(dnUnitSet: String, sync: Boolean): Boolean

    fun saveDnUnitSet(serviceName: String, dn: String, ttl: Long, dnUnitSet: String, sync: Boolean): Boolean

    fun getDnUnitSet(serviceName: String): String

    fun inWhiteList(host: String): Boolean

    fun saveWhiteList(json: String)

    fun refreshWhiteList(isSystemNotify: Boolean, sync: Boolean): Boolean

    fun getMaxRetryTime(host: String): Int

}
