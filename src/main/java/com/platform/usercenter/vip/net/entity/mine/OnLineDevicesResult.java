package com.platform.usercenter.vip.net.entity.mine;

import com.platform.usercenter.basic.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's signed-in devices: phones and IoT devices (each list empty when the server sends none).
 */
@Keep
public class OnLineDevicesResult {
    private List<OnlineDevicesEntity> onlineDeviceList;
    private List<OnlineDevicesEntity> onlineIotDeviceList;

    public List<OnlineDevicesEntity> getOnlineDeviceList() {
        return onlineDeviceList == null ? new ArrayList<>() : onlineDeviceList;
    }

    public List<OnlineDevicesEntity> getOnlineIotDeviceList() {
        return onlineIotDeviceList == null ? new ArrayList<>() : onlineIotDeviceList;
    }
}
