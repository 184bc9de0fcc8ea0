/*
 * A serializable value holder with getters only. The class has no setters and no constructor
 * taking values, so its fields stay null or 0 unless something writes them reflectively, such as
 * Java deserialization.
 */
package com.platform.usercenter.account.domain;

import com.platform.usercenter.annotation.Keep;

/**
 * The account a phone number is bound to already, as the register checks return it: its name, avatar,
 * masked account name, register time and the page that explains how to recover it.
 */
@Keep
public class RegisterEntity implements java.io.Serializable {
    private String userName;
    private String avatar;
    private String accountName;
    private String redirectUrl;
    /**
     * A primitive long, so an absent value reads as 0 rather than null.
     */
    private long registerTime;

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public long getRegisterTime() {
        return registerTime;
    }
}
