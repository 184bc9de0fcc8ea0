/*
 * Holds a third-party login response and converts it to a LoginResult through copy, which assigns
 * every field one to one.
 */
package com.platform.usercenter.support.db.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.platform.usercenter.basic.annotation.Keep;

import java.util.Map;

@Keep
public class ThirdLoginResult implements IClonable<LoginResult> {
    public String loginUsername;

    //用户唯一标识
    public String ssoid;
    public String refreshTicket;
    public String userName;
    public boolean isNeedBind;
    //true用户名已改，false未改
    @SerializedName(value = "isNameModified", alternate = "nameModified")
    public boolean isNameModified;
    public String accountName;
    public String deviceId;
    /**
     * The JSON key is realName even though the field is userFullName.
     */
    @SerializedName(value ="realName")
    public String userFullName;
    public String firstName;
    public String lastName;
    public String avatarUrl;
    public String country;
    public String primaryToken;
    //二级token
    public Map secondaryTokenMap;

    /**
     * Usable only when userName and refreshTicket are both non-empty; ssoid and the tokens are not
     * checked, so a result with a refreshTicket but an empty userName fails.
     */
    public boolean checkLoginResultAvail() {
        return !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(refreshTicket);
    }

    /**
     * Shallow copy: secondaryTokenMap is assigned by reference, so changes made to that map
     * through either object show in the other.
     */
    @Override
    public LoginResult copy(){
        LoginResult loginResult = new LoginResult();
        loginResult.loginUsername = this.loginUsername;
        loginResult.ssoid = this.ssoid;
        loginResult.refreshTicket = this.refreshTicket;
        loginResult.userName = this.userName;
        loginResult.isNeedBind = this.isNeedBind;
        loginResult.isNameModified = this.isNameModified;
        loginResult.accountName = this.accountName;
        loginResult.deviceId = this.deviceId;
        loginResult.userFullName = this.userFullName;
        loginResult.firstName = this.firstName;
        loginResult.lastName = this.lastName;
        loginResult.avatarUrl = this.avatarUrl;
        loginResult.country = this.country;
        loginResult.primaryToken = this.primaryToken;
        loginResult.secondaryTokenMap = this.secondaryTokenMap;
        return loginResult;
    }
}
