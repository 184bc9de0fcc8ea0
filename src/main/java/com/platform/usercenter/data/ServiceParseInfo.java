/*
 * Flattened form of a service list: each ServiceParseItem pairs a group name with one entry, and
 * the negative constants give fixed ids for built-in items.
 */
package com.platform.usercenter.data;

import com.platform.usercenter.basic.annotation.Keep;

import java.util.List;

@Keep
public class ServiceParseInfo {

    /**
     * Eight distinct values running from -100 down to -107, one per built-in item.
     */
    public static final int MOBILE_ITEM = -100;
    public static final int EMAIL_ITEM = -101;
    public static final int EMERGENCY_ITEM = -102;
    public static final int THIRD_ITEM = -103;
    public static final int MODIFY_PD_ITEM = -104;
    public static final int RESET_PD_ITEM = -105;
    public static final int LOGIN_RECORD_ITEM = -106;
    public static final int LOGIN_DEVICE_ITEM = -107;

    @Keep
    public static class ServiceParseItem {
        public String groupName;
        /**
         * Defaults to "remote" unless reassigned after construction.
         */
        public String serviceType = "remote";
        public ServiceGroup.ServiceListBean serviceItem;

    }

    public List<ServiceParseItem> serviceItems;

}
