/*
 * Models the signed request for checking a user's real-name status and the reply that reports it.
 * Building a Request stamps the time and signs the serialized object once, and the reply reduces
 * its status string to a boolean.
 */
package com.platform.usercenter.verify.data.request

import com.platform.usercenter.basic.annotation.Keep
import com.platform.usercenter.basic.annotation.SignField
import com.platform.usercenter.network.sign.SignUtils
import com.platform.usercenter.network.sign.ParamSerializer

@Keep
class CheckUserVerifyStatusBean {

    companion object {
        const val AUTHENTICATED = "AUTHENTICATED"
        const val UNAUTHENTICATED = "UNAUTHENTICATED"
    }

    /**
     * timestamp is declared above sign, so it is already set when sign is computed from the
     * serialized object during construction.
     */
    @Keep
    data class Request(
        /**
         * 用户 token
         */
        private val userToken: String?,
    ) {
        /**
         * 毫秒时间戳
         */
        private var timestamp: Long? = System.currentTimeMillis()

        /**
         * API 签名
         */
        @SignField
        private var sign: String? = SignUtils.sign(ParamSerializer.serialize(this))
    }

    @Keep
    class UserVerifyStatusResponse {
        var realName: String? = null
        var idNumber: String? = null

        //已认证：AUTHENTICATED ;未认证： UNAUTHENTICATED
        var certificateStatus: String? = null

        /**
         * true为已实名，false为未实名
         */
        fun isVerified(): Boolean {
            // Any status other than UNAUTHENTICATED counts as verified, including null.
            return UNAUTHENTICATED != certificateStatus
        }

    }
}
