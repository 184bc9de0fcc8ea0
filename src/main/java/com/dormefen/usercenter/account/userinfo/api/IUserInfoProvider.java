/*
 * User-info service reached through ARouter: observable info state and user name, plus calls that
 * change the name or reload the info.
 */
package com.dormefen.usercenter.account.userinfo.api;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.platform.usercenter.basic.core.mvvm.Resource;

public interface IUserInfoProvider extends IProvider {
    LiveData<Resource<String>> getUserInfoState();

    void updateUserName(String userName);

    LiveData<String> getUserName();

    void refreshUserInfo();
}
