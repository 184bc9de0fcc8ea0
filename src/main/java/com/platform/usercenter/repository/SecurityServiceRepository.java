package com.platform.usercenter.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.platform.usercenter.api.SettingUserInfoApi;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.ServiceGroup;
import com.platform.usercenter.data.ServiceParseInfo;
import com.platform.usercenter.data.db.UserProfileInfo;
import com.platform.usercenter.data.request.ServiceList;

import java.util.ArrayList;

/**
 * The security services of the personal center: the server's service groups, flattened into the
 * list the screen shows (the last list is kept until {@link #clear}).
 */
public class SecurityServiceRepository {
    private final SettingUserInfoApi api;
    private ServiceParseInfo last = new ServiceParseInfo();

    public SecurityServiceRepository(SettingUserInfoApi api) {
        this.api = api;
    }

    /** The list as last loaded. */
    public ServiceParseInfo parseServiceInfo(UserProfileInfo info) {
        return last;
    }

    public LiveData<Resource<ServiceParseInfo>> queryRemoteSecurityList() {
        return Transformations.map(ApiResults.toResource(api.querySecurityList(new ServiceList.Request(ApiResults.token()))),
                input -> {
                    if (!Resource.isSuccess(input.status)) {
                        return new Resource<>(input.status, input.code, input.message, null);
                    }
                    last = flatten(input.data);
                    return Resource.success(last);
                });
    }

    public LiveData<Resource<ServiceParseInfo>> loadServiceParseInfo(UserProfileInfo info, boolean hasLoginSecurity, boolean hasThird) {
        return queryRemoteSecurityList();
    }

    public void clear() {
        last = new ServiceParseInfo();
    }

    private static ServiceParseInfo flatten(ServiceGroup group) {
        ServiceParseInfo info = new ServiceParseInfo();
        info.serviceItems = new ArrayList<>();
        if (group == null || group.serviceGroups == null) {
            return info;
        }
        for (ServiceGroup.ServiceGroupsBean groupsBean : group.serviceGroups) {
            if (groupsBean.serviceList == null) {
                continue;
            }
            for (ServiceGroup.ServiceListBean service : groupsBean.serviceList) {
                ServiceParseInfo.ServiceParseItem item = new ServiceParseInfo.ServiceParseItem();
                item.groupName = groupsBean.groupName;
                item.serviceType = groupsBean.serviceType;
                item.serviceItem = service;
                info.serviceItems.add(item);
            }
        }
        return info;
    }
}
