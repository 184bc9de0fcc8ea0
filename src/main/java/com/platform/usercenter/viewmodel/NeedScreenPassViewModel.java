/*
 * Forwards a screen-password check for a user id to NeedScreenPassRepository and returns its
 * LiveData of a Boolean result as is.
 */
package com.platform.usercenter.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.repository.NeedScreenPassRepository;

public class NeedScreenPassViewModel extends ViewModel {

    private final NeedScreenPassRepository needScreenPassRepository;

    public NeedScreenPassViewModel(NeedScreenPassRepository needScreenPassRepository) {
        this.needScreenPassRepository = needScreenPassRepository;
    }

    /**
     * useID goes to the repository unchanged; no executor or key is used here.
     */
    public LiveData<Resource<Boolean>> checkNeedScreenPass(String useID) {
        return needScreenPassRepository.checkNeedScreenPass(useID);
    }

}
