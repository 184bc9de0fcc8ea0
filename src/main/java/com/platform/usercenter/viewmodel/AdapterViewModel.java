/*
 * Turns account-provider requests that return JSON strings into typed resources. A URL input event
 * feeds getUrl, and checkBindScreenPass wraps a screen-pass check. Each re-emits the provider's
 * loading, error, cancel or success state, with success data parsed from JSON.
 */
package com.platform.usercenter.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.bus.SingleLiveEvent;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.data.CheckBindScreenPassBean;
import com.platform.usercenter.data.GetUrlResultBean;

public class AdapterViewModel extends ViewModel {
    public SingleLiveEvent<String> inputUrl = new SingleLiveEvent<>();
    /**
     * Two switchMaps are chained: each new inputUrl value replaces the provider source, and each
     * provider emission is remapped into a fresh LiveData. The functions run only on emission,
     * after the constructor has set accountProvider.
     */
    public LiveData<Resource<GetUrlResultBean>> urlResult = Transformations.switchMap(Transformations.switchMap(inputUrl, new Function<String, LiveData<Resource<String>>>() {
        @Override
        public LiveData<Resource<String>> apply(String input) {
            return accountProvider.getUrl(input);
        }
    }), resource -> {
        MutableLiveData<Resource<GetUrlResultBean>> data = new MutableLiveData<>();
        // A status matching none of the four checks leaves the new LiveData empty, so observers
        // receive nothing for that emission.
        if (Resource.isSuccess(resource.status)) {
            data.postValue(Resource.success(JsonUtils.fromJson(resource.data, GetUrlResultBean.class)));
        } else if (Resource.isError(resource.status)) {
            // The error keeps the provider's code and message but drops its data.
            data.postValue(Resource.error(resource.code, resource.message, null));
        } else if (Resource.isLoading(resource.status)) {
            data.postValue(Resource.loading(null));
        } else if (Resource.isCancel(resource.status)) {
            data.postValue(Resource.cancel(null));
        }
        return data;
    });
    private IAccountProvider accountProvider;

    AdapterViewModel(IAccountProvider iAccountProvider) {
        this.accountProvider = iAccountProvider;
    }

    public void reset() {
        accountProvider.reset();
    }

    /**
     * Uses the same mapping as urlResult but with setValue, so the value is set synchronously when
     * switchMap invokes the function on the main thread.
     */
    public LiveData<Resource<CheckBindScreenPassBean>> checkBindScreenPass(String type) {
        LiveData<Resource<String>> checkResult = accountProvider.checkBindScreenPass(type);
        return Transformations.switchMap(checkResult, resource -> {
            MutableLiveData mutableLiveData = new MutableLiveData();
            if (Resource.isSuccess(resource.status)) {
                mutableLiveData.setValue(Resource.success(JsonUtils.fromJson(resource.data, CheckBindScreenPassBean.class)));
            } else if (Resource.isError(resource.status)) {
                mutableLiveData.setValue(Resource.error(resource.code, resource.message, null));
            } else if (Resource.isLoading(resource.status)) {
                mutableLiveData.setValue(Resource.loading(null));
            } else if (Resource.isCancel(resource.status)) {
                mutableLiveData.setValue(Resource.cancel(null));
            }
            return mutableLiveData;
        });
    }
}
