/*
 * Holds the signed request for removing a user's real-name record, the server codes its failures
 * map to, and the result and error body models. The request signs itself when built, after setting
 * its timestamp.
 */
package com.platform.usercenter.verify.data.request

import com.platform.usercenter.basic.annotation.Keep
import com.platform.usercenter.basic.annotation.SignField
import com.platform.usercenter.network.sign.SignUtils
import com.platform.usercenter.network.sign.ParamSerializer

@Keep
class DeleteVerifyRealNameBean {

    companion object {
        // 对应服务端返回码
        val AUTH_1112608 = 1112608
        val AUTH_1112609 = 1112609
        val AUTH_1112610 = 1112610
        val AUTH_1112613 = 1112613
        /**
         * Each CODE_ name aliases one AUTH_ value, so comparing against either name gives the same
         * result.
         */
        val CODE_NOT_MATCH = AUTH_1112608
        val CODE_TIME_LIMIT = AUTH_1112609
        val CODE_UNBIND_MOBILE = AUTH_1112610
        val CODE_DEVELOPER = AUTH_1112613

    }

    /**
     * Initializer order matters here: timestamp comes before sign, so it is already set when the
     * object is serialized for signing.
     */
    @Keep
    data class Request(
        /**
         * 用户 token
         */
        private val userToken: String?,
        /**
         * 真实姓名
         */
        private val realName: String?,
        /**
         * 身份证号码
         */
        private val idNumber: String?,
        /**
         * 人机校验 ticket
         */
        private val captchaTicket: String?,
        private val width: String?,
        private val height: String?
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
    class AuthRealNameDeleteResult {
        /**
         * Defaults to false, so a reply that never sets it reads as a failure.
         */
        var isSuccess = false
        var errorData: CaptchaErrorData? = null
    }

    /**
     * 返回的错误body实体
     */
    @Keep
    class CaptchaErrorData {
        // 人机校验 html 页面
        var captchaHtml: String? = null
        val tip: String? = null

    }


}
