/*
 * Holds the send progress state that fragments post to when they share this model through activity
 * scope.
 */
package com.platform.usercenter.family.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.data.ProgressBean;

/**
 * 处理家庭共享共享进度框
 */

public class FamilyShareSessionViewModel extends ViewModel {

    public MutableLiveData<ProgressBean> progressLiveData = new MutableLiveData<>();

}
