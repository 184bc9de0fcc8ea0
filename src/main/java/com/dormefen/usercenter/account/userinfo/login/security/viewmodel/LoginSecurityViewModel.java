/*
 * Exposes login-security requests to screens as LiveData of Resource values. The constructor
 * resolves an account provider that returns JSON strings. The URL pipeline and the
 * bind-screen-pass check rebuild each provider emission as a typed bean with the same status.
 * Writing to urlRequest drives urlResult, while checkBindScreenPass builds a new chain on each
 * call. Trusted device codes come straight from the repository.
 */
package com.dormefen.usercenter.account.userinfo.login.security.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dormefen.usercenter.account.userinfo.login.security.repository.LoginSecurityRepository;
import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.components.ComponentException;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.bus.SingleLiveEvent;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.data.CheckBindScreenPassBean;
import com.platform.usercenter.data.GetUrlResultBean;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.TrustedDeviceCode;

public class LoginSecurityViewModel extends ViewModel {
    private final LoginSecurityRepository repository;
    /**
     * Resolved once in the constructor. If the lookup throws, the error is only logged and the
     * field stays null.
     */
    private IAccountProvider accountProvider;
    public boolean checkPending;
    public final SingleLiveEvent<Object> eventLiveData = new SingleLiveEvent<>();
    public MutableLiveData<ProgressBean> progressData = new MutableLiveData<>();

    /**
     * Each string set here is passed to the provider's getUrl. urlResult emits only after this has
     * a value and urlResult has an observer.
     */
    public MutableLiveData<String> urlRequest = new MutableLiveData<>();
    /**
     * The inner switchMap swaps to the provider's raw-string LiveData for each request. The outer
     * one maps every raw emission to a new LiveData carrying the parsed bean, so a newer request
     * replaces both earlier sources.
     */
    public LiveData<Resource<GetUrlResultBean>> urlResult = Transformations.switchMap(
            Transformations.switchMap(urlRequest, (Function<String, LiveData<Resource<String>>>) input -> {
                return accountProvider.getUrl(input);
            }),
            input -> {
                // A new holder is made per emission and filled with postValue, which delivers
                // asynchronously. A status matching none of the four checks leaves it without a
                // value.
                MutableLiveData<Resource<GetUrlResultBean>> data = new MutableLiveData<>();
                if (Resource.isSuccess(input.status)) {
                    final GetUrlResultBean bean = JsonUtils.fromJson(input.data, GetUrlResultBean.class);
                    data.postValue(Resource.success(bean));
                } else if (Resource.isError(input.status)) {
                    // Only the error case keeps the code and message. Loading and cancel carry
                    // null data.
                    data.postValue(Resource.error(input.code, input.message, null));
                } else if (Resource.isLoading(input.status)) {
                    data.postValue(Resource.loading(null));
                } else if (Resource.isCancel(input.status)) {
                    data.postValue(Resource.cancel(null));
                }
                return data;
            });

    public LoginSecurityViewModel(LoginSecurityRepository repository) {
        this.repository = repository;
        try {
            accountProvider = HtClient.get().getComponentService().getProvider(IAccountProvider.class);
        } catch (ComponentException e) {
            Logger2.error(e);
        }
    }

    /**
     * Checks the bind screen pass for the given code.
     * @param mCode
     */
    public LiveData<Resource<CheckBindScreenPassBean>> checkBindScreenPass(String mCode) {
        // Each call starts a new provider request and returns its own LiveData, so callers must
        // observe the returned object. Statuses map the same way as in urlResult.
        return Transformations.switchMap(accountProvider.checkBindScreenPass(mCode), input -> {
            MutableLiveData<Resource<CheckBindScreenPassBean>> data = new MutableLiveData<>();
            if (Resource.isSuccess(input.status)) {
                final CheckBindScreenPassBean bean = JsonUtils.fromJson(input.data, CheckBindScreenPassBean.class);
                data.postValue(Resource.success(bean));
            } else if (Resource.isError(input.status)) {
                data.postValue(Resource.error(input.code, input.message, null));
            } else if (Resource.isLoading(input.status)) {
                data.postValue(Resource.loading(null));
            } else if (Resource.isCancel(input.status)) {
                data.postValue(Resource.cancel(null));
            }
            return data;
        });
    }

    public LiveData<Resource<TrustedDeviceCode>> getTrustedDeviceCodes() {
        return repository.getTrustedDeviceCodes();
    }
}
