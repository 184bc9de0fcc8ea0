/*
 * Immutable pair of a type string and a UserInfo, fixed at construction.
 */
package com.platform.usercenter.data;

public class LoginRegisterBean {
    public final String mType;
    public final UserInfo mUserInfo;

    public LoginRegisterBean(String type, UserInfo userInfo) {
        this.mType = type;
        this.mUserInfo = userInfo;
    }
}
