/*
 * Carries a coded result with trace and operator fields, plus an access payload attached after
 * construction.
 */
package com.platform.usercenter.account.cu.data

data class TrafficCuBean(val resultCode: Int, val resultMsg: String, val traceId: String, val operatorType: String) {
    /**
     * Declared outside the constructor, so the generated equals and hashCode ignore it.
     */
    var resultData: ResultData? = null

    data class ResultData(
        val accessCode: String, val mobile: String,
        val operatorType: String, val msgId: String
    ) {
        var expires = 0
    }
}
