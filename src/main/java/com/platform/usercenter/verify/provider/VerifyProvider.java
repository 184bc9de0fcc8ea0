package com.platform.usercenter.verify.provider;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.platform.usercenter.ac.config.AccountUrlProvider;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.tools.env.EnvConfig;
import com.platform.usercenter.tools.log.Logger;
import com.platform.usercenter.tools.os.RuntimeEnvironment;
import com.platform.usercenter.verify.component.VerifyComponent;
import com.platform.usercenter.verify.api.IVerifyProvider;
import com.platform.usercenter.verify.data.request.CheckUserVerifyStatusBean;
import com.platform.usercenter.verify.repository.VerifyRepository;

import h.e0.d.n;

/**
 * 实名认证对外的组件服务
 */
@Route(path = "/verify/verify_provider", name = "实名认证对外的组件服务")
public final class VerifyProvider implements IVerifyProvider {
    public VerifyRepository repository;
    public int statusCode;
    public int retryCount;

    @Override
    public void init(Context context) {
        n.g(context, "context");

        // The same env value is used for both env and env type, so the server URL follows the
        // current EnvConfig environment.
        int env = EnvConfig.getInstance().ENV();
        AccountUrlProvider.Builder builder = (new AccountUrlProvider.Builder());
        builder.setEnv(env);
        builder.setEnvType(env);
        builder.setIsExp(RuntimeEnvironment.sIsExp);
        AccountUrlProvider accountUrl = builder.create();
        n.c(accountUrl, "AccountUrlProvider.Build…ironment.sIsExp).create()");
        // The component must be initialised before getComponentOrNull below, otherwise the
        // repository is never injected.
        VerifyComponent.holder.init(context, accountUrl.getServerUrl(), EnvConfig.getInstance().DEBUG());

        VerifyComponent verifyComponent = VerifyComponent.holder.getComponentOrNull();
        if (verifyComponent != null) {
            verifyComponent.inject(this);
        }

        Logger.info("VerifyProvider", "init");
    }


    /***
     * 消息数据-->资源类
     */
    @Override
    public LiveData<Resource<? extends Object>> checkVerifyStatus(String userToken) {
        // The repository is only set after init injected it; calling this before init ends in a
        // thrown exception.
        if (repository != null) {
            LiveData<Resource<CheckUserVerifyStatusBean.UserVerifyStatusResponse>>
                    liveData = repository.checkUserVerifyStatus(userToken);
            // Maps each repository emission to a Resource whose data is JSON text, so callers need
            // not know the response bean type.
            LiveData<Resource<? extends Object>> resultLiveData = Transformations.map(liveData, ResultMapper.INSTANCE);
            return resultLiveData;
        } else {
            n.o();
            throw null;
        }
    }
}
