package com.platform.usercenter.vip.proxy.entity;

import com.platform.usercenter.basic.annotation.Keep;

/** The heading row of a group of services on the mine tab. */
@Keep
public class ServiceGroupsTitleBean {
    public String groupId;
    public String groupName;
}
