/*
 * Describes the service menu as a list of groups. Each group has an id, a name, a type and service
 * entries that carry labels, links, images, detail layout and conflict details.
 */
package com.platform.usercenter.data;

import com.platform.usercenter.newcommon.router.LinkDataAccount;

import java.util.List;

public class ServiceGroup {
    public static final String TYPE_REMOTE = "remote";
    public static final String TYPE_LOCAL = "local";

    public List<ServiceGroupsBean> serviceGroups;

    public static class ServiceGroupsBean {
        public int groupId;
        public String groupName;
        /**
         * Defaults to TYPE_REMOTE when no value is assigned; TYPE_LOCAL is the other constant
         * defined above.
         */
        public String serviceType = TYPE_REMOTE;
        public List<ServiceListBean> serviceList;
    }

    public static class ServiceListBean {
        public static final String RED_STATUS_0 = "0";
        public static final String RED_STATUS_1 = "1";
        public boolean showLine = false;

        public int serviceId;
        public String serviceName;
        public String serviceDescription;
        public String labelType;
        public String labelStatus;
        public String labelContent;
        public String serviceMark;
        public LinkDataAccount linkInfo;
        public String imgUrl;
        /**
         * localControl and needLogin are boxed Booleans, so an unassigned value is null rather
         * than false, and unboxing it directly throws.
         */
        public Boolean localControl;
        public Boolean needLogin;
        public String serviceDetail;
        public int serviceDetailCol; // 服务详情几列
        /*服务冲突相关 start*/
        public boolean conflict; // 是否有冲突
        public String conflictConfirm; // 冲突确认成功
        public String conflictMsg;
        public String conflictUrl;
        /*服务冲突相关 end*/
    }
}
