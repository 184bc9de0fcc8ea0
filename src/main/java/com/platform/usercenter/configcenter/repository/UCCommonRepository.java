/*
 * Fetches the application config through a UCCommonApi that is built once, in the static
 * initializer, so its base URL reflects the environment at class loading.
 */
package com.platform.usercenter.configcenter.repository;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.configcenter.api.UCCommonApi;
import com.platform.usercenter.configcenter.data.entity.ApplicationConfigEntity;
import com.platform.usercenter.configcenter.data.param.BaseParam;

import retrofit2.Call;

@Keep
public class UCCommonRepository extends BaseCommonRepository {

    protected static UCCommonApi commonApi = providerApi(UCCommonApi.class);

    public static Call<ApplicationConfigEntity> getAppConfig() {
        // A new BaseParam on each call gives each request its own timestamp and signature.
        return commonApi.getAppConfig(new BaseParam());
    }

}
