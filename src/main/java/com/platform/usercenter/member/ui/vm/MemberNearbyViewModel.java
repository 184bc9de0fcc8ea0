/*
 * Thin ViewModel that passes a nearby-store request to MemberRepository and returns the
 * repository's LiveData of Resource-wrapped store lists as is.
 */
package com.platform.usercenter.member.ui.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.member.data.entity.MemberStoreEntity;
import com.platform.usercenter.member.data.request.GetNearbyStoreRequest;
import com.platform.usercenter.member.repository.MemberRepository;

import java.util.List;

public class MemberNearbyViewModel extends ViewModel {
    private MemberRepository repository;

    public MemberNearbyViewModel(MemberRepository repository) {
        this.repository = repository;
    }

    public LiveData<Resource<List<MemberStoreEntity>>> getNearbyStores(GetNearbyStoreRequest request) {
        return repository.getNearbyStoreList(request);
    }
}
