/*
 * Mutable holder for a user's basic profile: name, avatar address, real-name and user status,
 * account name, country and a masked mobile number. Every value is a String with a plain getter
 * and setter, so no check or conversion happens here. Unset fields stay null.
 */
package com.platform.usercenter.data;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class UserBasicInfoResult {

    private String userName;
    private String avatarUrl;
    /**
     * Both status fields are strings, not enums or booleans, so callers must compare the stored
     * text themselves.
     */
    private String realNameStatus;
    private String userStatus;
    private String accountName;
    private String country;
    /**
     * Stored already masked, as received; this class does no masking.
     */
    private String maskedMobile;

    public String getAccountName() {
        return accountName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCountry() {
        return country;
    }

    public String getMaskedMobile() {
        return maskedMobile;
    }

    public String getRealNameStatus() {
        return realNameStatus;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setMaskedMobile(String maskedMobile) {
        this.maskedMobile = maskedMobile;
    }

    public void setRealNameStatus(String realNameStatus) {
        this.realNameStatus = realNameStatus;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }
}
