/*
 * Holds one list of ServiceInfo entries, with no group id or name.
 */
package com.platform.usercenter.vip.proxy.entity;

import com.platform.usercenter.basic.annotation.Keep;

import java.util.List;

@Keep
public class FirstServiceGroupsBean {

    /**
     * - 服务对象列表
     */
    public List<ServiceInfo> serviceList;

}
