/*
 * Declares an ARouter provider contract with a single observable third-party login result, wrapped
 * as a string Resource.
 */
package com.platform.usercenter.ac.ui.api;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.platform.usercenter.basic.core.mvvm.Resource;

public interface IThirdProvider extends IProvider {
    LiveData<Resource<String>> getThirdLoginResult();
}
