/*
 * Fetches the daily welfare home service result for the current account: it reads the account id
 * from the account provider on each call and passes it to DailyWelfareRepository, returning that
 * LiveData unchanged.
 */
package com.platform.usercenter.vip.repository.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.vip.account.UcAccountApiProvider;
import com.platform.usercenter.vip.data.DailyWelfareRepository;
import com.platform.usercenter.vip.net.entity.home.HomeServiceResult;

public class DailyWelfareViewModel extends ViewModel {

    private final DailyWelfareRepository repository;

    public DailyWelfareViewModel(DailyWelfareRepository repository) {
        this.repository = repository;
    }

    public LiveData<CoreResponse<HomeServiceResult>> getDailyWelfare() {
        // Read at call time rather than stored, so a change of account is picked up on the next
        // call.
        String accountId = UcAccountApiProvider.getAccountBaseProvider().getAccountInfo(AppContext.ACCOUNT_KEY);
        // A null or empty id becomes "", so the repository always receives a non-null string even
        // when the provider has no id.
        if (TextUtils.isEmpty(accountId)) {
            accountId = "";
        }

        return repository.getDailyWelfare(accountId);
    }
    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private final DailyWelfareRepository repository;

        public Factory() {
            repository = new DailyWelfareRepository();
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // All instances created by one Factory share its repository.
            return (T) new DailyWelfareViewModel(repository);
        }
    }

}
