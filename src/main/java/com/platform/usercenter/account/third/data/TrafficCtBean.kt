/*
 * Pairs a result code and message with a request id and a nested payload, both set after
 * construction.
 */
package com.platform.usercenter.account.third.data

data class TrafficCtBean(
    val result: Int,
    val msg: String
) {
    var reqId: String? = null
    var data: Data? = null

    /**
     * Every field is mutable, and each starts as null or 0.
     */
    class Data {
        var operatorType: String? = null
        var number: String? = null
        var accessCode: String? = null
        var expiredTime = 0
        var gwAuth: String? = null
        var operatorPolicyUrl: String? = null
    }
}
