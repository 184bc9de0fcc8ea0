/*
 * Holds the same four result fields as TrafficCuBean, but has no payload.
 */
package com.platform.usercenter.account.cu.data

data class TrafficCuDestBean(
    val resultCode: Int,
    val resultMsg: String,
    val traceId: String,
    val operatorType: String
)
