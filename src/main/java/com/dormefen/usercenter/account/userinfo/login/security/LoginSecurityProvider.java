/*
 * Exposes login-security data to other modules over ARouter as JSON strings. Dagger fills the
 * repository in init, and every getter then wraps a repository LiveData in Transformations.map.
 * Each mapping turns loading into loading, successful non-null data into its JSON, and anything
 * else into an error. Because the repository field is only set by init, init must run before any
 * getter.
 */
package com.dormefen.usercenter.account.userinfo.login.security;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dormefen.usercenter.account.userinfo.api.ILoginSecurityProvider;
import com.dormefen.usercenter.account.userinfo.login.security.di.DaggerLoginSecurityComponent;
import com.dormefen.usercenter.account.userinfo.login.security.repository.LoginSecurityRepository;
import com.platform.usercenter.AccountInject;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.basic.core.mvvm.Resource;

@Route(path = "/login_security/provider", name = "登录与安全对外接口")
public class LoginSecurityProvider implements ILoginSecurityProvider {
    /**
     * Injected by the Dagger component in init; it is null until then.
     */
    LoginSecurityRepository repository;

    @Override
    public void init(Context context) {
        // The login-security component depends on the shared account component, which must be
        // supplied before build() or Dagger rejects the builder.
        DaggerLoginSecurityComponent.Builder component = DaggerLoginSecurityComponent.builder();
        component.accountComponent(AccountInject.getInstance().getComponent());
        component.build().inject(this);
    }

    @Override
    public LiveData<Resource<String>> getLoginRecords(String type) {
        // Transformations.map re-runs this lambda on each repository emission, so the returned
        // LiveData tracks the repository one-for-one, and only while it is observed.
        return Transformations.map(repository.getLoginRecords(type), (result) -> {
            if (Resource.isLoading(result.status)) {
                return Resource.loading(null);
            }
            // A success whose data is null falls through to the error branch. For example, success
            // with null data becomes error(code, message) carrying that result's own code and
            // message.
            if (Resource.isSuccess(result.status) && result.data != null) {
                return Resource.success(JsonUtils.toJson(result.data));
            }
            // Covers real errors and data-less successes alike; data is always null here.
            return Resource.error(result.code, result.message, null);
        });
    }

    @Override
    public LiveData<Resource<String>> getLoginSecurityStatus() {
        // Same loading, success-to-JSON and error mapping as getLoginRecords.
        return Transformations.map(repository.getLoginSecurityStatus(), (result) -> {
            if (Resource.isLoading(result.status)) {
                return Resource.loading(null);
            }
            if (Resource.isSuccess(result.status) && result.data != null) {
                return Resource.success(JsonUtils.toJson(result.data));
            }
            return Resource.error(result.code, result.message, null);
        });
    }

    @Override
    public LiveData<Resource<String>> getLoginDevices() {
        // Same mapping as getLoginRecords, over the login-device list.
        return Transformations.map(repository.getLoginDevices(), (result) -> {
            if (Resource.isLoading(result.status)) {
                return Resource.loading(null);
            }
            if (Resource.isSuccess(result.status) && result.data != null) {
                return Resource.success(JsonUtils.toJson(result.data));
            }
            return Resource.error(result.code, result.message, null);
        });
    }

    @Override
    public LiveData<Resource<String>> getSecurityInfo() {
        // Same mapping as getLoginRecords, over the security info.
        return Transformations.map(repository.getSecurityInfo(), (result) -> {
            if (Resource.isLoading(result.status)) {
                return Resource.loading(null);
            }
            if (Resource.isSuccess(result.status) && result.data != null) {
                return Resource.success(JsonUtils.toJson(result.data));
            }
            return Resource.error(result.code, result.message, null);
        });
    }
}
