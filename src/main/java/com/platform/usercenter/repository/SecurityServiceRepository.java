/*
 * Builds the security screen's service list from two sources: rows made locally from the user
 * profile, and groups fetched from the server. localItem gives every local row the same shape, a
 * ServiceListBean with one link detail and type TYPE_LOCAL. flatten turns the server's nested
 * groups into one list. The latest flattened server list is held in last until clear replaces it
 * with an empty one.
 */
package com.platform.usercenter.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.api.SettingUserInfoApi;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.ServiceGroup;
import com.platform.usercenter.data.ServiceParseInfo;
import com.platform.usercenter.data.db.UserProfileInfo;
import com.platform.usercenter.data.request.ServiceList;
import com.platform.usercenter.newcommon.router.LinkDataAccount;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The security services of the personal center: the server's service groups, flattened into the
 * list the screen shows (the last list is kept until {@link #clear}).
 */
public class SecurityServiceRepository {
    private final SettingUserInfoApi api;
    /**
     * Starts as an empty ServiceParseInfo. It is written from queryRemoteSecurityList's map
     * function and by clear.
     */
    private ServiceParseInfo last = new ServiceParseInfo();

    public SecurityServiceRepository(SettingUserInfoApi api) {
        this.api = api;
    }

    /** The password row for the profile: an account without a password ("FREE_PWD") sets one on the web page. */
    public ServiceParseInfo parseServiceInfo(UserProfileInfo info) {
        ServiceParseInfo parsed = new ServiceParseInfo();
        parsed.serviceItems = new ArrayList<>();
        // Any other status, including null, gives a native link; the link URL is modifyPassword
        // either way.
        String linkType = "FREE_PWD".equals(info.getStatus()) ? "custom_webview" : "native";
        parsed.serviceItems.add(localItem(ServiceParseInfo.MODIFY_PD_ITEM, R.string.security_title_psw_modify, null, linkType, "modifyPassword"));
        return parsed;
    }

    public LiveData<Resource<ServiceParseInfo>> queryRemoteSecurityList() {
        return Transformations.map(ApiResults.toResource(api.querySecurityList(new ServiceList.Request(ApiResults.token()))),
                input -> {
                    // A failed or loading answer keeps its status, code and message but drops the
                    // data, and leaves last untouched.
                    if (!Resource.isSuccess(input.status)) {
                        return new Resource<>(input.status, input.code, input.message, null);
                    }
                    // On success last is replaced even when the data is null, and it then holds an
                    // empty list.
                    last = flatten(input.data);
                    return Resource.success(last);
                });
    }

    /**
     * The page's own rows from the profile: bound phone and e-mail, the password row, and the login
     * records and online devices when the login security module is there.
     */
    public LiveData<Resource<ServiceParseInfo>> loadServiceParseInfo(UserProfileInfo info, boolean hasLoginSecurity, boolean hasThird) {
        // Row order is fixed: mobile, e-mail, the third-party row if hasThird, the password row
        // from parseServiceInfo, then login records and online devices if hasLoginSecurity. With
        // hasThird false and hasLoginSecurity true that gives five rows.
        ServiceParseInfo local = new ServiceParseInfo();
        local.serviceItems = new ArrayList<>();
        local.serviceItems.add(localItem(ServiceParseInfo.MOBILE_ITEM, R.string.security_title_phone, info.getMaskedMobile(), "custom_webview", "bindMobile"));
        local.serviceItems.add(localItem(ServiceParseInfo.EMAIL_ITEM, R.string.security_title_email, info.getMaskedEmail(), "custom_webview", "bindEmail"));
        if (hasThird) {
            local.serviceItems.add(localItem(ServiceParseInfo.THIRD_ITEM, R.string.third_login_third_account_bingding, null, "native", "/third_login/third_login_page"));
        }
        local.serviceItems.addAll(parseServiceInfo(info).serviceItems);
        if (hasLoginSecurity) {
            local.serviceItems.add(localItem(ServiceParseInfo.LOGIN_RECORD_ITEM, R.string.user_login_status_manager_label, null, "native", "/user_info/login_record"));
            local.serviceItems.add(localItem(ServiceParseInfo.LOGIN_DEVICE_ITEM, R.string.vip_mine_online_device, null, "native", "/user_info/device_online"));
        }
        // No server call is made; the LiveData already holds the success when it is returned.
        return new MutableLiveData<>(Resource.success(local));
    }

    private static ServiceParseInfo.ServiceParseItem localItem(int serviceId, int nameRes, String detail, String linkType, String linkUrl) {
        LinkDataAccount.LinkDetail link = new LinkDataAccount.LinkDetail();
        link.linkType = linkType;
        link.linkUrl = linkUrl;
        ServiceGroup.ServiceListBean bean = new ServiceGroup.ServiceListBean();
        bean.serviceId = serviceId;
        // The name is read from the string resource through HtClient's context when the row is
        // built.
        bean.serviceName = HtClient.get().getContext().getString(nameRes);
        bean.serviceDetail = detail;
        bean.linkInfo = new LinkDataAccount();
        // The link detail list is a mutable list holding exactly one entry.
        bean.linkInfo.linkDetail = new ArrayList<>(Collections.singletonList(link));
        ServiceParseInfo.ServiceParseItem item = new ServiceParseInfo.ServiceParseItem();
        item.serviceType = ServiceGroup.TYPE_LOCAL;
        item.serviceItem = bean;
        return item;
    }

    public void clear() {
        last = new ServiceParseInfo();
    }

    private static ServiceParseInfo flatten(ServiceGroup group) {
        ServiceParseInfo info = new ServiceParseInfo();
        info.serviceItems = new ArrayList<>();
        // A missing answer or group list yields an empty list rather than null.
        if (group == null || group.serviceGroups == null) {
            return info;
        }
        for (ServiceGroup.ServiceGroupsBean groupsBean : group.serviceGroups) {
            // Groups with no service list are skipped. Each service becomes one item carrying its
            // group's name and type, in server order, so groups of 2 and 3 services give 5 items.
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
