/*
 * Holds a signed-in account as public fields that Gson fills from the server's JSON. Two fields
 * read other JSON keys: isNameModified also accepts nameModified, and userFullName reads realName.
 * checkLoginResultAvail is the test to pass before the result is stored.
 */
package com.platform.usercenter.support.db.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.platform.usercenter.basic.annotation.Keep;

import java.util.Map;

/**
 * A sign-in the server accepted: the account's names, its token and refresh ticket, and the profile
 * fields the phone keeps with the account.
 */
@Keep
public class LoginResult {
    /** What the user typed to sign in (mobile or e-mail); set by the client, not the server. */
    public String loginUsername;
    public String ssoid;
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
    public String firstName;
    public String lastName;
    public String avatarUrl;
    public String country;
    public String primaryToken;
    public Map secondaryTokenMap;

    /** A result can be stored only with both the account's user name and its token. */
    public boolean checkLoginResultAvail() {
        // TextUtils.isEmpty treats null and "" alike, so either field missing or blank makes the
        // result unusable.
        return !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(token);
    }
}
