/*
 * Response model for the bind-login call. It holds error-code constants, a Data type that reuses
 * LoginResult, and an ErrorData type. Gson maps the masked email and mobile keys in ErrorData onto
 * plain field names. getAccount picks which of the two masked values to show.
 */
package com.platform.usercenter.tripartite.login.account.bean.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.support.db.model.LoginResult;

import java.io.Serializable;

@Keep
public class BindLoginResponse {
    /**
     * 1111012: There has been a third-party account bound under this account
     */
    public static int ERROR_ACCOUNT_BOUND = 1111012;
    /**
     * Like ERROR_ACCOUNT_BOUND this is an int, while ERROR_PARAM below is a String. Comparisons
     * must use the matching type.
     */
    public static int ERROR_TOKEN_INVALID = 1114001;

    /*参数错误*/
    public static String ERROR_PARAM = "5010000";

    /**
     * Adds no fields, so it holds exactly what LoginResult holds.
     */
    @Keep
    public static class Data extends LoginResult{

    }

    /**
     * Serializable, so an instance can be passed through Android bundles or intents.
     */
    @Keep
    public static class ErrorData implements Serializable {
        /**
         * Maps the JSON key "maskEmail" to this field. The default "" applies only when the key is
         * absent.
         */
        @SerializedName("maskEmail")
        public String email = "";
        @SerializedName("maskMobile")
        public String mobile = "";
        public String countryCallingCode = "";
        public String userId;
        public String userName;
        public String avatarUrl;
        public String thirdPartyType;
        public String thirdPartyName;
        public String thirdPartyPicUrl;
        public String toBindProcessToken;
        public String toLoginProcessToken;



        /**
         * Returns the mobile number only when both mobile and countryCallingCode are non-empty,
         * and otherwise returns email. For example, mobile "138****" with countryCallingCode ""
         * returns email.
         */
        public String getAccount() {
            if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(countryCallingCode)) {
                return mobile;
            } else {
                return email;
            }
        }
    }

}
