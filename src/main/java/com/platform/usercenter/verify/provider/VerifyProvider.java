/*
 * Service reached by the "/verify/verify_provider" route. init sets up the module's shared
 * VerifyComponent with the server URL for the current environment and injects this object's
 * repository. checkVerifyStatus then maps the repository's status stream into JSON Resources
 * through ResultMapper. init must come first: without it the repository is null and
 * checkVerifyStatus throws.
 */
package com.platform.usercenter.verify.provider;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.platform.usercenter.ac.server.ServerConfig;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.base.device.AndroidVersion;
import com.platform.usercenter.verify.component.VerifyComponent;
import com.platform.usercenter.verify.api.IVerifyProvider;
import com.platform.usercenter.verify.data.request.CheckUserVerifyStatusBean;
import com.platform.usercenter.verify.repository.VerifyRepository;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkParameterIsNotNull(context, "context");

        int env = EnvConfig.get().ENV();
        // Server mode and static mode both take the environment value; the overseas flag picks the
        // region.
        ServerConfig.Builder builder = (new ServerConfig.Builder());
        builder.setServerMode(env);
        builder.setStaticMode(env);
        builder.setOverseas(AndroidVersion.isOverseas);
        ServerConfig accountUrl = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(accountUrl, "AccountUrlProvider.Build…ironment.sIsExp).create()");
        VerifyComponent.holder.init(context, accountUrl.getServerUrl(), EnvConfig.get().DEBUG());

        // When the holder returns no component, nothing is injected and repository stays null.
        VerifyComponent verifyComponent = VerifyComponent.holder.getComponentOrNull();
        if (verifyComponent != null) {
            verifyComponent.inject(this);
        }

        Logger2.info("VerifyProvider", "init");
    }


    /***
     * 消息数据-->资源类
     */
    @Override
    public LiveData<Resource<? extends Object>> checkVerifyStatus(String userToken) {
        if (repository != null) {
            LiveData<Resource<CheckUserVerifyStatusBean.UserVerifyStatusResponse>>
                    liveData = repository.checkUserVerifyStatus(userToken);
            // Transformations.map applies ResultMapper to each value as it arrives, so the
            // returned LiveData follows the repository's loading, success and error updates.
            return Transformations.map(liveData, ResultMapper.INSTANCE);
        } else {
            // throwNpe throws a NullPointerException, so the throw after it is never reached.
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
