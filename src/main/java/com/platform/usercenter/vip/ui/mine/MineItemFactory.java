/*
 * Static builders for the rows of the mine list. Fixed rows and group headings are new beans
 * filled from the arguments. Service rows are the server's own ServiceInfo objects, each given a
 * labelType tag that names its section. createAccountItems flattens the server groups into one
 * list in which each heading is followed by its services.
 */
package com.platform.usercenter.vip.ui.mine;

import com.dormefen.usercenter.account.userinfo.api.IUserInfoProvider;
import com.platform.usercenter.vip.db.entity.ServiceGroups;
import com.platform.usercenter.vip.proxy.entity.FirstServiceGroupsBean;
import com.platform.usercenter.vip.proxy.entity.ServiceGroupsBean;
import com.platform.usercenter.vip.proxy.entity.ServiceGroupsFixedBean;
import com.platform.usercenter.vip.proxy.entity.ServiceGroupsTitleBean;
import com.platform.usercenter.vip.proxy.entity.ServiceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the rows of the mine tab's list: its own fixed rows, group headings and the services the
 * server lists, each service tagged with the part of the page it sits in.
 */
final class MineItemFactory {
    private MineItemFactory() {
    }

    static ServiceGroupsFixedBean createItem(String name, String detail, int icon, String type) {
        ServiceGroupsFixedBean item = new ServiceGroupsFixedBean();
        item.setServiceName(name);
        item.setServiceDetail(detail);
        item.setIcon(icon);
        item.setType(type);
        return item;
    }

    static ServiceGroupsTitleBean createHeader(String groupId, String groupName) {
        ServiceGroupsTitleBean header = new ServiceGroupsTitleBean();
        header.groupId = groupId;
        header.groupName = groupName;
        return header;
    }

    /**
     * Copies the group's list into a new one, but the ServiceInfo objects are shared, so the
     * group's own entries get the tag too; a null group or list gives an empty list.
     */
    static List<ServiceInfo> createServiceItems(FirstServiceGroupsBean group, String tag) {
        List<ServiceInfo> items = new ArrayList<>();
        if (group != null && group.serviceList != null) {
            items.addAll(group.serviceList);
            setServiceTag(items, tag);
        }
        return items;
    }

    /** Each server group under its heading; groups without services are left out. */
    static List<Object> createAccountItems(ServiceGroups serviceGroups, IUserInfoProvider userInfoProvider) {
        List<Object> items = new ArrayList<>();
        // With no groups, the result is an empty list.
        if (serviceGroups.serviceGroups == null) {
            return items;
        }
        for (ServiceGroupsBean group : serviceGroups.serviceGroups) {
            // Checked before the heading is added, so no heading is ever left without rows.
            if (group.serviceList == null || group.serviceList.isEmpty()) {
                continue;
            }
            items.add(createHeader(group.groupId, group.groupName));
            // Tagged in place on the server's list, and then the same objects are added; for
            // example, groups of 3 and 0 services give 4 rows: one heading and three services.
            setServiceTag(group.serviceList, ServiceInfo.MINE_SERVICE);
            items.addAll(group.serviceList);
        }
        return items;
    }

    /**
     * Overwrites any earlier tag, so for objects shared between lists the last caller's tag wins.
     */
    static void setServiceTag(List<ServiceInfo> services, String tag) {
        for (ServiceInfo service : services) {
            service.labelType = tag;
        }
    }
}
