/*
 * Thin view model that hands a BenefitParam to BenefitCenterRepository and returns its LiveData of
 * the benefit center result wrapped in Resource and CoreResponse. The nested Factory creates the
 * repository once and passes it to each view model.
 */
package com.platform.usercenter.vip.repository.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.vip.data.BenefitCenterRepository;
import com.platform.usercenter.vip.net.entity.home.BenefitCenterResult;
import com.platform.usercenter.vip.net.params.BenefitParam;

public class BenefitCenterViewModel extends ViewModel {

    private final BenefitCenterRepository repository;

    public BenefitCenterViewModel(BenefitCenterRepository repository) {
        this.repository = repository;
    }

    public LiveData<Resource<CoreResponse<BenefitCenterResult>>> getBenefitCenter(BenefitParam param) {
        return repository.getBenefitCenter(param);
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private final BenefitCenterRepository repository;

        public Factory() {
            repository = new BenefitCenterRepository();
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Every view model from one Factory shares the repository built in its constructor,
            // and the unchecked cast means it must only be asked for BenefitCenterViewModel.
            return (T) new BenefitCenterViewModel(repository);
        }
    }

}
