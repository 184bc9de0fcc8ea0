/*
 * ARouter provider contract that starts a pre-login for a uuid and delivers the outcome as
 * observable LiveData.
 */
package com.platform.usercenter.account.third.api;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.platform.usercenter.basic.core.mvvm.Resource;

public interface ICtTrafficProvider extends IProvider {

    /**
     * 上行流量登录
     */
    LiveData<Resource<String>> requestPreLogin(String uuid);

}
