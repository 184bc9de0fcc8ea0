/*
 * Routed account-module provider that gives other modules stored login, token and profile data as
 * LiveData or JSON strings. init fills the injected stores and helpers from the dependency graph,
 * so it must run before any other method. Reads map repository LiveData into string Resources:
 * loading becomes an empty resource and success with data becomes that data as JSON. Writes parse
 * JSON into LoginResult or UserInfo and hand the result to loginStore.
 */
package com.platform.usercenter.provider;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.platform.usercenter.AccountInject;
import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.basic.core.mvvm.AbsentLiveData;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.core.utils.Util;
import com.platform.usercenter.data.Country;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.event.EventCallback;
import com.platform.usercenter.observer.SelectCountryH5Observer;
import com.platform.usercenter.repository.LoginStore;
import com.platform.usercenter.repository.NeedScreenPassRepository;
import com.platform.usercenter.repository.OneKeyRepository;
import com.platform.usercenter.repository.UserInfoStore;
import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.sync.helper.AccountSyncHelper;
import com.platform.usercenter.token.helper.SecondaryTokenHelper;
import com.platform.usercenter.common.log.Logger2;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

@Route(path = "/account/user_profile", name = "用户信息保存，帐号模块会存入用户数据信息")
public class AccountProvider implements IAccountProvider {

    @Inject
    NeedScreenPassRepository accountRepository;
    @Inject
    UserInfoStore userInfoStore;
    @Inject
    LoginStore loginStore;
    @Inject
    OneKeyRepository loginResultStore;
    @Inject
    SecondaryTokenHelper secondaryTokenHelper;
    @Inject
    AccountSyncHelper accountSyncHelper;

    @Override
    public void init(Context context) {
        AccountInject.getInstance().getComponent().getInjector().inject(this);
    }

    @Override
    public LiveData<String> getSecondaryToken() {
        // Emits an empty string, not null, when there is no default login record.
        return Transformations.map(loginStore.findDefault().asLiveData(), input -> {
            if (input != null) {
                return input.secondaryToken;
            } else {
                return "";
            }
        });
    }

    @Override
    public LiveData<String> getSecondaryTokenLiveData(String ssoid) {
        // Unlike getSecondaryToken, this returns the store's LiveData for the given ssoid with no
        // mapping.
        return loginStore.find(ssoid).asLiveData();
    }

    @Override
    public SelectCountryH5Observer createCountryObserver(@NonNull FragmentActivity activity, @NonNull EventCallback<Country> callback) {
        return new SelectCountryH5Observer(activity, callback);
    }

    @Override
    public LiveData<Resource<String>> getUserInfoResult(String ssoid) {
        return Transformations.map(userInfoStore.load(ssoid), input -> {
            // Loading maps to an empty resource and success with data maps to the data as JSON.
            // Any other case, including success with null data, becomes a failure carrying the
            // source message and code.
            if (Resource.isLoading(input.status)) {
                return Resource.empty("");
            } else if (Resource.isSuccess(input.status) && input.data != null) {
                return Resource.success(JsonUtils.toJson(input.data));
            } else {
                return Resource.failed(input.message, input.code, "error");
            }
        });
    }

    @Override
    public LiveData<Boolean> saveLoginResult(String json) {
        // A null or empty json gets the FALSE result from AbsentLiveData. Otherwise nothing is
        // saved until the returned LiveData first becomes active.
        if (json != null && !"".equals(json)) {
            AtomicBoolean hasStarted = new AtomicBoolean(false);
            return new LiveData<Boolean>() {
                @Override
                protected void onActive() {
                    super.onActive();
                    // compareAndSet lets only the first activation save, so an observer that
                    // leaves and returns does not write the record again.
                    if (hasStarted.compareAndSet(false, true)) {
                        // On the main thread, parsing and saving move to the single executor.
                        // postValue is used on both paths because it may be called from any
                        // thread.
                        if (Util.isOnMainThread()) {
                            HtClient.get().executeSingle(() -> {
                                LoginResult loginResult = JsonUtils.fromJson(json, LoginResult.class);
                                loginStore.save(loginResult);
                                postValue(Boolean.TRUE);
                            });
                        } else {
                            LoginResult loginResult = JsonUtils.fromJson(json, LoginResult.class);
                            loginStore.save(loginResult);
                            postValue(Boolean.TRUE);
                        }
                    }
                }
            };
        }
        return AbsentLiveData.create(Boolean.FALSE);
    }

    @Override
    public long getLastRefreshTime(String ssoid, boolean isLogin) {
        return accountSyncHelper.getRefreshTime(ssoid, isLogin);
    }

    @Override
    public LiveData<Resource<String>> getAccountResult(String ssoid) {
        // Applies the same status mapping as getUserInfoResult to the account repository's data.
        return Transformations.map(accountRepository.load(ssoid), input -> {
            if (Resource.isLoading(input.status)) {
                return Resource.empty("");
            } else if (Resource.isSuccess(input.status) && input.data != null) {
                return Resource.success(JsonUtils.toJson(input.data));
            } else {
                return Resource.failed(input.message, input.code, "error");
            }
        });
    }

    @Override
    public boolean saveUserInfo(String userInfo) {
        // Any parse or save exception is logged and reported as false; true only means that
        // saveUserInfo returned without throwing.
        try {
            UserInfo info = JsonUtils.fromJson(userInfo, UserInfo.class);
            loginStore.saveUserInfo(info);
            return true;
        } catch (Exception e) {
            Logger2.error(e);
        }
        return false;
    }

    @Override
    public void clearUserData() {
        // Clears only the secondary token data; the sync cache is cleared separately by
        // clearAccountCache.
        secondaryTokenHelper.clear();
    }

    @Override
    public void clearAccountCache() {
        accountSyncHelper.clear();
    }

}
