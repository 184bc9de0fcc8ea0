/*
 * Thin ViewModel that hands area lookups straight to MemberRepository and returns its LiveData
 * unchanged, for a parent id and depth.
 */
package com.platform.usercenter.member.ui.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.member.data.entity.MemberAreaEntity;
import com.platform.usercenter.member.repository.MemberRepository;

import java.util.List;

public class MemberAreaViewModel extends ViewModel {
    private MemberRepository repository;

    public MemberAreaViewModel(MemberRepository repository) {
        this.repository = repository;
    }

    public LiveData<List<MemberAreaEntity>> getAreaList(long parentId, int dept) {
        return repository.getAreaList(parentId, dept);
    }
}
