/*
 * Login-security service that other modules reach through ARouter; each call returns LiveData of a
 * Resource whose data, in LoginSecurityProvider, is the result serialized to JSON.
 */
package com.dormefen.usercenter.account.userinfo.api;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.platform.usercenter.basic.core.mvvm.Resource;

public interface ILoginSecurityProvider extends IProvider {
    /**
     * The type string is passed unchanged to the repository query.
     */
    LiveData<Resource<String>> getLoginRecords(String type);

    LiveData<Resource<String>> getLoginSecurityStatus();

    LiveData<Resource<String>> getLoginDevices();

    LiveData<Resource<String>> getSecurityInfo();
}
