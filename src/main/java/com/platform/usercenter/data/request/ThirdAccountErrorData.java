/*
 * Serializable error payload for third-party account flows. It carries process tokens for logging
 * in or binding, profile details and masked contact data.
 */
package com.platform.usercenter.data.request;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.platform.usercenter.basic.annotation.Keep;

import java.io.Serializable;

@Keep
public class ThirdAccountErrorData implements Serializable {

    // 登录已存在账号用的processToken
    public String toLoginProcessToken;
    // 绑定流程用的processToken
    public String toBindProcessToken;

    public String userName;
    public String thirdPartyType;
    public String avatarUrl;
    public String thirdPartyName;
    public String thirdPartyPicUrl;
    public String userId;

    /**
     * Gson reads this from the JSON key maskEmail rather than email.
     */
    @SerializedName(value = "maskEmail")
    public String email = "";

    @SerializedName(value = "maskMobile")
    public String mobile = "";

    public String countryCallingCode = "";

    /**
     * Falls back to email when mobile or countryCallingCode is null or empty, so a mobile number
     * without a calling code is never returned.
     */
    public String getAccount() {
        return (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(countryCallingCode)) ? email : mobile;
    }

}
