/*
 * Gathers the account details needed for signing out and routes the flow by posting fragment
 * results to the parent fragment manager. handleLogoutInfo picks the source: when no pd is needed
 * it goes straight to the cloud result, supplied info is used directly, and otherwise the
 * user-info provider's LiveData is observed. sendAccountResult decides between asking the user to
 * bind a mobile or email ("bind_mobile_email") and continuing to the cloud step. The cloud step
 * posts "new_cloud" or "old_cloud" depending on whether the cloud service is logged in. Failures
 * while reading user info post "error_logout".
 */
package com.platform.usercenter.observer;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.dormefen.usercenter.account.userinfo.api.IUserInfoProvider;
import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.components.ComponentException;
import com.platform.usercenter.ac.ui.api.ICloudServiceProvider;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.LogoutUserInfoBean;
import com.platform.usercenter.data.db.UserProfileInfo;
import com.platform.usercenter.common.log.Logger2;

/**
 * 收集退登信息的控制类
 *
 */
public class CloudLogoutObserver implements DefaultLifecycleObserver {
    /**
     * Null when the component lookup fails; handleLogoutInfo with null info then posts nothing.
     */
    private IUserInfoProvider userInfoProvider;
    private final Fragment fragment;
    /**
     * Data carried by loading states, kept as a fallback in case the request later ends in error.
     */
    private String cachedUserInfo;

    public CloudLogoutObserver(Fragment fragment) {
        this.fragment = fragment;
        try {
            userInfoProvider = HtClient.get().getComponentService().getProvider(IUserInfoProvider.class);
        } catch (ComponentException e) {
            Logger2.error("CloudLogoutObserver", e.getMessage());
        }
    }

    /**
     * 根据是否需要拉起账号绑定页面的情况返回账号信息
     *
     * @param country   国家码
     * @param mobile    手机号
     * @param email     邮箱
     * @param acName    账号名 用户昵称
     */
    private void sendAccountResult(String country, String mobile, String email, String acName) {
        // Case-insensitive, and a null country counts as not local.
        boolean localServer = "CN".equalsIgnoreCase(country);
        boolean isDirectSendNewLogout = localServer && !TextUtils.isEmpty(mobile);
        // Mainland accounts with a mobile number skip the bind page and go straight to the cloud
        // step.
        if (isDirectSendNewLogout) {
            sendCloudResult(acName, true);
        } else {
            boolean getAccountName = !TextUtils.isEmpty(email) || !TextUtils.isEmpty(mobile);
            // The bind page is shown for a CN account without mobile, or for any account with
            // neither email nor mobile; e.g. country "US" with only an email goes to
            // sendCloudResult, while "CN" with only an email goes to the bind page.
            if (localServer || !getAccountName) {
                // Only when acName is empty does the name fall back to the mobile, then to the
                // email, and it may still stay empty.
                if (TextUtils.isEmpty(acName)) {
                    if (TextUtils.isEmpty(mobile)) {
                        if (!TextUtils.isEmpty(email)) {
                            acName = email;
                        }
                    } else {
                        acName = mobile;
                    }
                }
                Bundle result = new Bundle();
                result.putString("acName", acName);
                fragment.getParentFragmentManager().setFragmentResult("bind_mobile_email", result);
            } else {
                sendCloudResult(acName, true);
            }
        }
    }

    /**
     * 调用sdk操作异常的情况下返回退出
     */
    private void sendErrorLogout() {
        // The bundle carries no data; the request key alone signals the error exit.
        Bundle error = Bundle.EMPTY;
        fragment.getParentFragmentManager().setFragmentResult("error_logout", error);
    }

    /**
     * 返回正常结果
     * @param acName 登录帐号
     * @param isNeedPd 是否需要pd
     */
    private void sendCloudResult(String acName, boolean isNeedPd) {
        try {
            // On a ComponentException only a log is written and no result is posted.
            ICloudServiceProvider cloudServiceProvider = HtClient.get().getComponentService().getProvider(ICloudServiceProvider.class);
            Bundle accountResult = new Bundle();
            accountResult.putString("acName", acName);
            accountResult.putBoolean("is_need_pd", isNeedPd);
            // The cloud service's login state picks between the new and the old cloud flow.
            if (cloudServiceProvider.isLogin()) {
                fragment.getParentFragmentManager().setFragmentResult("new_cloud", accountResult);
            } else {
                fragment.getParentFragmentManager().setFragmentResult("old_cloud", accountResult);
            }
        } catch (ComponentException e) {
            Logger2.logException("CloudLogoutObserver", e);
        }
    }

    public void handleLogoutInfo(boolean isNeedPd, LogoutUserInfoBean info) {
        if (!isNeedPd) {
            Logger2.info("CloudLogoutObserver", "need pd false");
            // Without pd the account name is sent empty, with is_need_pd false.
            sendCloudResult("", false);
        } else if (info != null) {
            Logger2.info("CloudLogoutObserver", "info is not null");
            sendAccountResult(info.country, info.mobile, info.email, info.accountName);
        } else {
            if (userInfoProvider != null) {
                // The fragment is the lifecycle owner, so updates stop when it is destroyed.
                userInfoProvider.getUserInfoState().observe(fragment, userInfoObserver);
            }
        }
    }
    /**
     * 监听获取userinfo返回的结果
     */
    private final Observer<Resource<String>> userInfoObserver = resource -> {
        try {
            if (Resource.isLoading(resource.status)) {
                // Loading states may carry cached data; each one overwrites the cache, possibly
                // with null.
                cachedUserInfo = resource.data;
            } else if (Resource.isSuccess(resource.status) && resource.data != null) {
                // A parse that returns null throws on the getter calls and ends in the catch
                // below, which posts error_logout.
                UserProfileInfo userProfileInfo = JsonUtils.fromJson(resource.data, UserProfileInfo.class);
                sendAccountResult(userProfileInfo.getCountry(), userProfileInfo.getMaskedMobile(), userProfileInfo.getMaskedEmail(), userProfileInfo.getAccountName());
            } else if (Resource.isError(resource.status)) {
                //如果userInfo缓存不为空，处理缓存，否则返回异常退出
                if (cachedUserInfo != null) {
                    Logger2.info("CloudLogoutObserver", "cache data is null");
                    UserProfileInfo userProfileInfo = JsonUtils.fromJson(cachedUserInfo, UserProfileInfo.class);
                    sendAccountResult(userProfileInfo.getCountry(), userProfileInfo.getMaskedMobile(), userProfileInfo.getMaskedEmail(), userProfileInfo.getAccountName());
                } else {
                    sendErrorLogout();
                }
            }
        } catch (Exception e) {
            // Any exception, including parse failures, ends the flow with an error logout.
            Logger2.logException("CloudLogoutObserver", e);
            sendErrorLogout();
        }
    };
}
