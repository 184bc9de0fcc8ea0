/*
 * Describes one fixed service entry by icon, type, name and detail, through plain getters and
 * setters with no checks. The three string constants name service kinds, but nothing here ties
 * them to the type field. Any field left unset reads as 0 or null.
 */
package com.platform.usercenter.vip.proxy.entity;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class ServiceGroupsFixedBean {

    //图标
    private int icon;

    //类型
    private String type;

    //名称
    private String serviceName;

    //描述
    private String serviceDetail;

    //登录与安全
    public static final String LOGIN_AND_SAFETY = "login_and_safety";

    //详细属性
    public static final String MYINFO = "myinfo";

    //在线设备
    public static final String ONLINE_DEVICE = "online_device";


    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceDetail() {
        return serviceDetail;
    }

    public void setServiceDetail(String serviceDetail) {
        this.serviceDetail = serviceDetail;
    }

    public String getType() {
        return type;
    }

    /**
     * Stores any string, including null. There is no comparison against LOGIN_AND_SAFETY, MYINFO
     * or ONLINE_DEVICE.
     */
    public void setType(String type) {
        this.type = type;
    }
}
