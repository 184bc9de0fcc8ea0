/*
 * Model of an old device: its name, its description and a total count.
 */
package com.platform.usercenter.user.security.LoginStatus;

import com.platform.usercenter.annotation.Keep;

/**
 * 旧设备实体
 */
@Keep
public class LoginOldDeviceEntity {

    public String deviceName;
    public String deviceDesc;
    public int total;
}
