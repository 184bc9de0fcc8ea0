/*
 * Holds the account fields Gson reads from the account JSON; each public field is matched to a
 * JSON key of the same name and stays null when that key is absent.
 */
package com.platform.usercenter.vip.account;

import androidx.annotation.Keep;

/**
 * 账户域实体
 */
@Keep
public class UcAccountEntity {


    /**
     * ssoid
     **/
    public String ssoid;
    /**
     * authToken
     **/
    public String authToken;

    /**
     * accountName
     **/
    public String accountName;

    /**
     * showUserName
     **/
    public String showUserName;

    /**
     * avatar
     **/
    public String avatar;

    /**
     * country
     **/
    public String country;

    /**
     * 绑定邮箱
     **/
    public String boundEmail;

    /**
     * 绑定手机号
     **/
    public String boundMobile;

    public String deviceId;

}
