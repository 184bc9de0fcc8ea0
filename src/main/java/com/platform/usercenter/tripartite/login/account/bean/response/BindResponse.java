/*
 * Response model for the bind call. Data describes the bound third-party account, and ErrorData
 * describes the user account the error refers to, with masked contact fields.
 */
package com.platform.usercenter.tripartite.login.account.bean.response;

import com.google.gson.annotations.SerializedName;
import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class BindResponse {
    /**
     * Holds the third-party type, name, id and picture URL.
     */
    @Keep
    public static class Data {
        public String thirdPartyType;
        public String thirdPartyName;
        public String thirdPartyId;
        public String thirdPartyPicUrl;

    }

    /**
     * Uses the same masked-field mapping as BindLoginResponse.ErrorData, but it is not
     * Serializable and has no getAccount helper.
     */
    @Keep
    public static class ErrorData {
        /**
         * The JSON key "maskEmail" fills this field, and "maskMobile" fills mobile below.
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

    }
}
