/*
 * Holds one login device's details, with a display string built on demand from loginTime.
 */
package com.platform.usercenter.user.security.LoginStatus;

import com.platform.usercenter.annotation.Keep;

import java.text.SimpleDateFormat;
import java.util.Date;

@Keep
public class LoginDeviceEntity {
    public boolean isOldDevice;  //是否是旧设备
    public boolean localDevice;  //是否当前设备
    public String area = "广东省深圳市";
    public String deviceName = "";
    public String deviceType = "";
    public String encryptToken = "";//用户登入时候的token,加密
    public long loginTime;//最后登陆时间
    public String loginPackage = "";//最后登陆的app包名
    public String showTimeClient = "";//根据时间格式将登录时间转化为展示时间

    /**
     * Must run after loginTime is set. Formats in the default time zone, for example a value of 0
     * in UTC gives 1970-01-01 00:00:00.
     */
    public void dealLoginTime() {
        showTimeClient = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(loginTime));
    }
}
