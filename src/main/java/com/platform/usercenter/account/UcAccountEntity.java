/*
 * Holds account fields that Gson fills from the provider's account JSON.
 */
package com.platform.usercenter.account;

import androidx.annotation.Keep;

@Keep
public class UcAccountEntity {
    public String accountName;
    public String ssoid;
    public String authToken;
    public String showUserName;
    public String deviceId;
    public String avatar;
}
