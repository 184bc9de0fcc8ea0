/*
 * Error codes for third-party code checks, plus the data returned with them: a process token and
 * third-party error details.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.data.ThirdErrorData;

@Keep
public class ThirdCheckLoginCodeResponse {
    // 验证码校验失败
    public static int ERROR_CODE_CHECK_FAIL = 1113001;
    // 验证码为空
    public static int ERROR_CODE_EMPTY = 1113003;
    // 验证码校验成功、仍需设置密码
    public static int ERROR_CODE_NEED_SET_PWD = 1112006;
    // 验证码校验成功、需要二次校验
    public static int ERROR_CODE_SECOND_CHECK_FAIL = 1112007;


    @Keep
    public static class Data {

        public String processToken;

        public ThirdErrorData errorData;

        /**
         * Only errorData has a setter; processToken is a public field that is written directly.
         */
        public void setErrorData(ThirdErrorData errorData) {
            this.errorData = errorData;
        }
    }
}
