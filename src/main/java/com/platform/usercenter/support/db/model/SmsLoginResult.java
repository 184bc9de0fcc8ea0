/*
 * Gson reads the server's reply to an SMS login into this class, and copy turns that reply into a
 * LoginResult. NormalRegsResult and OnekeyLoginResult inherit every field and the copy, so
 * register and one-key replies are converted the same way.
 */
package com.platform.usercenter.support.db.model;

import com.google.gson.annotations.SerializedName;
import com.platform.usercenter.basic.annotation.Keep;

import java.util.Map;

/** The account a login by SMS code (or an SMS register) signed in, as the server returns it. */
@Keep
public class SmsLoginResult implements IClonable<LoginResult> {
    public String loginUsername;
    public String ssoid;
    /**
     * Reads the token from either the token or the userToken key in the JSON.
     */
    @SerializedName(value = "token", alternate = "userToken")
    public String token;
    public String refreshTicket;
    public String userName;
    public boolean isNeedBind;
    @SerializedName(value = "isNameModified", alternate = "nameModified")
    public boolean isNameModified;
    public String accountName;
    public String showName;
    public String deviceId;
    @SerializedName(value = "realName")
    public String userFullName;
    public String avatarUrl;
    public String country;
    public String primaryToken;
    public Map secondaryTokenMap;

    @Override
    public LoginResult copy() {
        LoginResult loginResult = new LoginResult();
        loginResult.loginUsername = this.loginUsername;
        loginResult.ssoid = this.ssoid;
        loginResult.token = this.token;
        loginResult.refreshTicket = this.refreshTicket;
        loginResult.userName = this.userName;
        loginResult.isNeedBind = this.isNeedBind;
        loginResult.isNameModified = this.isNameModified;
        loginResult.accountName = this.accountName;
        loginResult.showName = this.showName;
        loginResult.deviceId = this.deviceId;
        loginResult.userFullName = this.userFullName;
        loginResult.avatarUrl = this.avatarUrl;
        loginResult.country = this.country;
        loginResult.primaryToken = this.primaryToken;
        loginResult.secondaryTokenMap = this.secondaryTokenMap;
        return loginResult;
    }
}
