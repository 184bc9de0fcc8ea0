/*
 * Response shape for a third-party bind login. It holds error codes, the process token, and nested
 * error data whose getAccount chooses which masked contact to show.
 */
package com.platform.usercenter.data.request;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.platform.usercenter.basic.annotation.Keep;

import java.io.Serializable;

@Keep
public class ThirdAccountBindLoginResponse {

    public static int ERROR_TOKEN_INVALID = 1114001;
    public static int ERROR_ACCOUNT_BOUND = 1111012;// 此第三方账号已经绑定了其他账号
    /**
     * Held as a String, unlike the two int codes above, so it is compared as text.
     */
    public static String ERROR_PARAM = "5010000";

    public String processToken;

    @Keep
    public static class ErrorData implements Serializable {
        public String toLoginProcessToken;
        public String toBindProcessToken;
        public String userName;
        public String thirdPartyType;
        public String avatarUrl;
        public String thirdPartyName;
        public String thirdPartyPicUrl;
        public String userId;

        @SerializedName(value = "maskEmail")
        public String email = "";

        @SerializedName(value = "maskMobile")
        public String mobile = "";

        public String countryCallingCode = "";

        public String getAccount() {
            // Returns the masked mobile only when both the mobile and the calling code are
            // non-empty. For example, an empty countryCallingCode returns email instead.
            // TextUtils.isEmpty treats null as empty.
            return (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(countryCallingCode)) ? email : mobile;
        }

    }
}
