/*
 * Holds one public list of ServiceInfo entries, which is null until assigned.
 */
package com.platform.usercenter.data;

import com.platform.usercenter.basic.annotation.Keep;

import java.util.List;

@Keep
public class FirstServiceGroupsBean {
    public List<ServiceInfo> serviceList;

}
