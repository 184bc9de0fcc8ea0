/*
 * Response model for checking a login code. It holds int error constants, ErrorData with account
 * details and a process token, and Data holding only a process token.
 */
package com.platform.usercenter.tripartite.login.account.bean.response;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class CheckLoginCodeResponse {
    /**
     * 验证码输入错误
     */
    public static int ERROR_CODE_CHECK_FAIL = 1113001;
    /**
     * Grouped with ERROR_CODE_CHECK_FAIL as a code-check error value. Both are ints, so compare
     * them against numeric codes.
     */
    public static int ERROR_CODE_EMPTY = 1113003;
    /**
     * 账号密码为空，进入设置密码页面
     */
    public static int ERROR_CODE_NEED_SET_PWD = 1112006;
    /**
     * 账号密码不为空，进入二次验证页面
     */
    public static int ERROR_CODE_SECOND_CHECK_FAIL = 1112007;

    /**
     * Carries a processToken along with the account fields, so the error payload can pass a token
     * on to the next request.
     */
    @Keep
    public static class ErrorData {
        public String accountName;
        public String userId;
        public String userName;
        public String avatarUrl;
        public String processToken;
        public String createTime;


    }

    /**
     * On success, only the process token is returned.
     */
    @Keep
    public static class Data {
        public String processToken;

    }
}
