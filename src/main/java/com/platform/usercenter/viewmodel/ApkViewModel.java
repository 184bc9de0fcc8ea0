/*
 * Exposes account-provider requests as typed resources: strings set on urlInput flow through
 * getUrl and come back parsed as GetUrlResultBean, and checkBindScreenPass parses its result into
 * CheckBindScreenPassBean. Loading, error and cancel states pass through with null data, and
 * errors keep their code and message. The provider is looked up from the component service in the
 * constructor.
 */
package com.platform.usercenter.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.components.ComponentException;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.bus.SingleLiveEvent;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.data.CheckBindScreenPassBean;
import com.platform.usercenter.data.GetUrlResultBean;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.common.log.Logger2;

public class ApkViewModel extends ViewModel {
    private IAccountProvider accountProvider;
    public SingleLiveEvent<ProgressBean> progress = new SingleLiveEvent<>();
    public MutableLiveData<String> urlInput = new MutableLiveData<>();
    /**
     * urlInput is a plain MutableLiveData, so it keeps its latest value. The outer switchMap swaps
     * the provider source on each new input, and the inner one remaps every emission.
     */
    public LiveData<Resource<GetUrlResultBean>> urlResult = Transformations.switchMap(Transformations.switchMap(urlInput, new Function<String, LiveData<Resource<String>>>() {
        @Override
        public LiveData<Resource<String>> apply(String input) {
            return accountProvider.getUrl(input);
        }
    }), resource -> {
        MutableLiveData<Resource<GetUrlResultBean>> data = new MutableLiveData<>();
        if (Resource.isSuccess(resource.status)) {
            // postValue hands the value to the main thread later, so the returned LiveData is
            // still empty when switchMap first attaches it.
            data.postValue(Resource.success(JsonUtils.fromJson(resource.data, GetUrlResultBean.class)));
        } else if (Resource.isError(resource.status)) {
            data.postValue(Resource.error(resource.code, resource.message, null));
        } else if (Resource.isLoading(resource.status)) {
            data.postValue(Resource.loading(null));
        } else if (Resource.isCancel(resource.status)) {
            data.postValue(Resource.cancel(null));
        }
        return data;
    });

    public ApkViewModel() {
        try {
            // On ComponentException the error is only logged and accountProvider stays null, so a
            // later getUrl or checkBindScreenPass call throws NullPointerException.
            accountProvider = HtClient.get().getComponentService().getProvider(IAccountProvider.class);
        } catch (ComponentException e) {
            Logger2.error(e);
        }
    }

    public LiveData<Resource<CheckBindScreenPassBean>> checkBindScreenPass(String type) {
        LiveData<Resource<String>> checkResult = accountProvider.checkBindScreenPass(type);
        return Transformations.switchMap(checkResult, resource -> {
            MutableLiveData mutableLiveData = new MutableLiveData();
            if (Resource.isSuccess(resource.status)) {
                // postValue here delivers asynchronously. An emission whose status matches none of
                // the four checks leaves the LiveData empty.
                mutableLiveData.postValue(Resource.success(JsonUtils.fromJson(resource.data, CheckBindScreenPassBean.class)));
            } else if (Resource.isError(resource.status)) {
                mutableLiveData.postValue(Resource.error(resource.code, resource.message, null));
            } else if (Resource.isLoading(resource.status)) {
                mutableLiveData.postValue(Resource.loading(null));
            } else if (Resource.isCancel(resource.status)) {
                mutableLiveData.postValue(Resource.cancel(null));
            }
            return mutableLiveData;
        });
    }

}
