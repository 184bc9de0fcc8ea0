/*
 * Describes the signed request that submits a real name and ID number for verification, the server
 * codes callers compare against, and the models for the result and its error body. Building a
 * Request records the time and signs the serialized object. A failed result can carry a captcha
 * page or the accounts currently bound.
 */
package com.platform.usercenter.verify.data.request

import com.platform.usercenter.basic.annotation.Keep
import com.platform.usercenter.basic.annotation.SignField
import com.platform.usercenter.basic.core.mvvm.CoreResponse
import com.platform.usercenter.network.sign.SignUtils
import com.platform.usercenter.network.sign.ParamSerializer

@Keep
class VerifyRealNameBean {

    companion object {
        // 对应服务端返回码
        val AUTH_1112603 = 1112603
        val AUTH_1112604 = 1112604
        /**
         * Private codes cannot be referenced outside this companion, so callers can only use the
         * public codes and the CODE_ aliases.
         */
        private val AUTH_1112605 = 1112605
        private val AUTH_1112606 = 1112606
        private val AUTH_1112607 = 1112607
        val AUTH_1112611 = 1112611
        private val AUTH_1112612 = 1112612
        val AUTH_2010003 = 2010003
        val CODE_TIME_LIMIT = AUTH_1112603
        val CODE_NEED_CAPTCHA = AUTH_1112604
        val CODE_AUTH_FAIL = AUTH_1112611
        val CODE_NOT_MATCH = AUTH_2010003
    }

    /**
     * 网络返回的结果实体
     */
    @Keep
    class AuthWithNameCardRes {
        /**
         * Defaults to false, so a reply that lacks it counts as a failure.
         */
        var isSuccess = false
        var error: CoreResponse.ErrorResp? = null
        var errorData: AuthErrorData? = null
    }

    /**
     * 返回的错误body实体
     */
    @Keep
    class AuthErrorData{
        // 人机校验 html 页面
        val captchaHtml: String? = null
        val currentBinding: List<AuthCurrentBinding>? = null

    }

    @Keep
    class AuthCurrentBinding(){
        var avatarUrl: String = ""
        var accountName: String = ""
    }

    /**
     * The parameter order differs from the delete request, but signing still runs only after
     * timestamp is set.
     */
    @Keep
    data class Request(
        /**
         * 人机校验 ticket
         */
        private val captchaTicket: String?,
        /**
         * 用户 token
         */
        private val userToken: String?,
        /**
         * 身份证号码
         */
        private val idNumber: String?,
        /**
         * 真实姓名
         */
        private val realName: String?,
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


}
