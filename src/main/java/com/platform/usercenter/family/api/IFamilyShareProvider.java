/*
 * Router-exposed service contract that gives other modules a LiveData of the family-share integer
 * progress state wrapped in Resource.
 */
package com.platform.usercenter.family.api;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.platform.usercenter.basic.core.mvvm.Resource;

public interface IFamilyShareProvider extends IProvider {
    LiveData<Resource<Integer>> getProgressState();
}
