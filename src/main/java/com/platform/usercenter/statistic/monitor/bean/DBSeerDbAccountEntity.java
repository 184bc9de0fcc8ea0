/*
 * Plain holder with public fields for one account's id, names, auth token, avatar, country and
 * device id.
 */
package com.platform.usercenter.statistic.monitor.bean;

import androidx.annotation.Keep;

@Keep
public class DBSeerDbAccountEntity {
    public String ssoid;
    public String accountName;
    public String showUserName;
    public String authToken;
    public String avatar;
    public String country;
    public String deviceId;
}
