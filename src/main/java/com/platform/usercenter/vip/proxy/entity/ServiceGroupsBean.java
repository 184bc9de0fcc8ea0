/*
 * Groups ServiceInfo entries under a group id and a group name, as plain public fields with no
 * logic.
 */
package com.platform.usercenter.vip.proxy.entity;

import com.platform.usercenter.basic.annotation.Keep;

import java.util.List;

@Keep
public class ServiceGroupsBean {

    /**
     * - 组id
     */
    public String groupId;
    /**
     * - 组名称
     */
    public String groupName;

    /**
     * - 服务对象列表
     */
    public List<ServiceInfo> serviceList;

}
