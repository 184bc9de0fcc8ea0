/*
 * Declares an ARouter provider contract for cloud-service account state. Most values reach callers
 * as LiveData to be observed, while the login and availability checks answer at once as booleans.
 */
package com.platform.usercenter.ac.ui.api;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.LocalServiceEntity;

public interface ICloudServiceProvider extends IProvider {

    LiveData<String> getToken();

    boolean isLogin();

    LiveData<Bundle> getBundleData();

    boolean isAvailable();

    LiveData<LocalServiceEntity> getLocalService();

    void refresh();

    LiveData<Resource<String>> getResult();
}
