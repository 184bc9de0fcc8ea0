/*
 * Routing provider contract that checks a named verification status and reports it as LiveData of
 * Resource.
 */
package com.platform.usercenter.verify.api;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.platform.usercenter.basic.core.mvvm.Resource;

public interface IVerifyProvider extends IProvider {
    LiveData<Resource<?>> checkVerifyStatus(String name);

}
