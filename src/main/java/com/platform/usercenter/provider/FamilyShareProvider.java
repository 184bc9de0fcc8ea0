/*
 * Routed family-sharing provider that exposes the repository's progress state. init must run
 * first: it obtains the injector and injects shareRepository, which getProgressState reads
 * directly.
 */
package com.platform.usercenter.provider;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.family.api.IFamilyShareProvider;
import com.platform.usercenter.family.repository.FamilyShareRepository;
import com.platform.usercenter.inject.FamilyShareInjector;

import javax.inject.Inject;

/**
 * 功能描述：家庭共享API接口
 */
@Route(path = "/family/family_share_provider", name = "家庭共享对外接口")
public class FamilyShareProvider implements IFamilyShareProvider {
    @Inject
    FamilyShareRepository shareRepository;

    @Override
    public void init(Context context) {
        FamilyShareInjector.getInstance();
        FamilyShareInjector.getComponent().inject(this);
    }

    @Override
    public LiveData<Resource<Integer>> getProgressState() {
        // Returns the repository's LiveData directly; shareRepository stays null until init has
        // injected it.
        return shareRepository.getProgress();
    }
}
