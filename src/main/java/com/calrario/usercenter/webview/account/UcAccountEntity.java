/*
 * Plain holder that Gson fills by field name from the account JSON in
 * UcAccountApiProvider.getAccountEntity; missing keys stay null.
 */
package com.calrario.usercenter.webview.account;

import androidx.annotation.Keep;

@Keep
public class UcAccountEntity {

    public String ssoid;
    public String authToken;
    public String deviceId;
    public String avatar;
    public String accountName;
    public String showUserName;
    public String country;
}
