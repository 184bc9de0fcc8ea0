/*
 * Plain holder for account details passed to the credit service: identity, display and original
 * names, tokens, country, avatar link and package name.
 */
package com.platform.usercenter.credits.data.entity;

import com.platform.usercenter.basic.annotation.Keep;

/**
 * 积分接口对接账户信息
 *
 */
@Keep
public class CreditAccountEntity {
    public String deviceId;
    public String showUserName;//显示名
    public String accountName;//原名
    public String ssoid;
    public String authToken;
    public String secondaryToken;
    public String country;
    public String avatar;//头像url
    public String pkgName;
}
