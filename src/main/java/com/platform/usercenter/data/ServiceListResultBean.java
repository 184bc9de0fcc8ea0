/*
 * Holds a service list as nested groups: an optional first group and last group, each just a list
 * of Server entries, plus a list of named ServiceGroup entries. Every type here is a mutable
 * holder with getters and setters and no logic of its own. Whatever fills it, through the setters
 * or field mapping, decides what may be null. No getter replaces a missing list with an empty one.
 * Each Server carries display text, an image address, label fields and a LinkDataAccount
 * describing where it leads.
 */
package com.platform.usercenter.data;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.newcommon.router.LinkDataAccount;

import java.util.List;

@Keep
public class ServiceListResultBean {

    /**
     * The first and last groups have no name field, unlike ServiceGroup, so only their Server
     * lists are kept.
     */
    private FirstServiceGroup firstServiceGroup;
    private LastServiceGroup lastServiceGroup;

    public FirstServiceGroup getFirstServiceGroup() {
        return firstServiceGroup;
    }

    public LastServiceGroup getLastServiceGroup() {
        return lastServiceGroup;
    }

    /**
     * Returns a field declared further down that is package-private, not private, so code in this
     * package can also read or assign it directly without the setter.
     */
    public List<ServiceGroup> getServiceGroups() {
        return serviceGroups;
    }

    public void setFirstServiceGroup(FirstServiceGroup firstServiceGroup) {
        this.firstServiceGroup = firstServiceGroup;
    }

    public void setLastServiceGroup(LastServiceGroup lastServiceGroup) {
        this.lastServiceGroup = lastServiceGroup;
    }

    public void setServiceGroups(List<ServiceGroup> serviceGroups) {
        this.serviceGroups = serviceGroups;
    }

    /**
     * Declaring it after the accessors has no effect on behaviour; it stays null until set.
     */
    List<ServiceGroup> serviceGroups;

    /**
     * A named group whose name and list are set independently, so a group can hold a name with a
     * null or empty list.
     */
    @Keep
    public static class ServiceGroup {
        private String groupName;
        private List<Server> serviceList;

        public String getGroupName() {
            return groupName;
        }

        public List<Server> getServiceList() {
            return serviceList;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setServiceList(List<Server> serviceList) {
            this.serviceList = serviceList;
        }

    }

    /**
     * Same shape as FirstServiceGroup; its list field is package-private, so same-package code can
     * reach it without the accessors.
     */
    @Keep
    public static class LastServiceGroup {
        List<Server> serviceList;

        public List<Server> getServiceList() {
            return serviceList;
        }

        public void setServiceList(List<Server> serviceList) {
            this.serviceList = serviceList;
        }
    }

    @Keep
    public static class FirstServiceGroup {
        List<Server> serviceList;

        public List<Server> getServiceList() {
            return serviceList;
        }

        public void setServiceList(List<Server> serviceList) {
            this.serviceList = serviceList;
        }
    }

    /**
     * One service entry; every field except linkInfo is a plain String stored exactly as received,
     * so values such as labelType or localControl are not parsed or checked here.
     */
    @Keep
    public static class Server {
        private String serviceName;
        private String imgUrl;
        private String serviceMark;
        private String labelType;
        private String labelContent;
        private String serviceDetail;
        /**
         * Public while the other fields are private, so it can be read or replaced both directly
         * and through getLinkInfo/setLinkInfo.
         */
        public LinkDataAccount linkInfo;
        private String localControl;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLabelContent() {
            return labelContent;
        }

        public String getLabelType() {
            return labelType;
        }

        public LinkDataAccount getLinkInfo() {
            return linkInfo;
        }

        public String getLocalControl() {
            return localControl;
        }

        public String getServiceDetail() {
            return serviceDetail;
        }

        public String getServiceMark() {
            return serviceMark;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setLabelContent(String labelContent) {
            this.labelContent = labelContent;
        }

        public void setLabelType(String labelType) {
            this.labelType = labelType;
        }

        public void setLinkInfo(LinkDataAccount linkInfo) {
            this.linkInfo = linkInfo;
        }

        public void setLocalControl(String localControl) {
            this.localControl = localControl;
        }

        public void setServiceDetail(String serviceDetail) {
            this.serviceDetail = serviceDetail;
        }

        public void setServiceMark(String serviceMark) {
            this.serviceMark = serviceMark;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

    }


}
