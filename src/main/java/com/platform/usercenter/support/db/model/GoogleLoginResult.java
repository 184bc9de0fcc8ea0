/*
 * Gson model of a third-party sign-in answer. copy moves every field into a new LoginResult, so
 * the rest of the sign-in flow can handle it like any other login.
 */
package com.platform.usercenter.support.db.model;

import com.google.gson.annotations.SerializedName;
import com.platform.usercenter.basic.annotation.Keep;

/**
 * A third-party (Google) sign-in the server accepted; stored as a {@link LoginResult}.
 */
@Keep
public class GoogleLoginResult implements IClonable<LoginResult> {
    public String loginUsername;
    public String ssoid;
    public String token;
    public String userName;
    public boolean isNeedBind;
    /**
     * Read from either an isNameModified or a nameModified key, and always written back as
     * isNameModified.
     */
    @SerializedName(value = "isNameModified", alternate = "nameModified")
    public boolean isNameModified;
    public String accountName;
    public String deviceId;
    /**
     * The JSON key is realName, not the field's name.
     */
    @SerializedName(value = "realName")
    public String userFullName;
    public String firstName;
    public String lastName;
    public String avatarUrl;
    public String country;

    @Override
    public LoginResult copy() {
        // Each call builds a new LoginResult. A field added to this class also needs a line below,
        // or the copy loses it.
        LoginResult loginResult = new LoginResult();
        loginResult.loginUsername = this.loginUsername;
        loginResult.ssoid = this.ssoid;
        loginResult.token = this.token;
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
        return loginResult;
    }
}
