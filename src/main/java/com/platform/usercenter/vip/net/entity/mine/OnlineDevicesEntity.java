package com.platform.usercenter.vip.net.entity.mine;

import com.platform.usercenter.basic.annotation.Keep;

/**
 * One device signed in to the account: phone or IoT device.
 */
@Keep
public class OnlineDevicesEntity {
    public String deviceName;
    public String modelName;
    public String deviceIcon;
    public String deviceDetailH5Url;
    /** The phone this app runs on. */
    public boolean localDevice;
}
