/*
 * Keeps the server's per-region registration settings in the app's preferences as a JSON string.
 * requestRegisterConfig fetches them asynchronously and overwrites that string only on a
 * successful answer. The static readers parse the string again on every call. Before the first
 * successful fetch, or when the string does not parse, callers see no settings, and
 * shouldShowInstructionsTips answers false.
 */
package com.platform.usercenter.data.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.config.entity.RegisterConfigEntity;
import com.platform.usercenter.support.preference.AppPreferences;
import com.platform.usercenter.api.ConfigApi;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.data.RegisterConfigBean;
import com.platform.usercenter.di.component.AccountComponent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The registration settings the server gave per region (minor ages, regions whose users get the
 * instructions tips), as cached in the app's preferences.
 */
public class RegisterConfigurationsProtocol {

    /**
     * Empty subclass that gives the Gson parse in getRegisterConfig a concrete type of its own.
     * All its fields, and needInstructionsTips, come from the parent.
     */
    public static class RegisterConfigResult extends RegisterConfigEntity.RegisterConfigResult {
    }

    /** The cached settings, or null when none were fetched yet. */
    public static RegisterConfigResult getRegisterConfig() {
        String json = AppPreferences.getRegisterConfig(BaseApp.mContext);
        // TextUtils.isEmpty covers both a missing and an empty preference, so either returns null
        // without attempting a parse.
        if (TextUtils.isEmpty(json)) return null;
        try {
            return new Gson().fromJson(json, RegisterConfigResult.class);
        } catch (JsonSyntaxException e) {
            // A stored string that is not valid JSON for this type counts as no cache instead of
            // throwing to the caller.
            return null;
        }
    }

    /** Whether users of the phone's region get the instructions tips (instead of the help entry). */
    public static boolean shouldShowInstructionsTips() {
        RegisterConfigResult config = getRegisterConfig();
        // Short-circuits to false when nothing is cached. Otherwise the parent's rule decides,
        // using the phone's current region.
        return config != null && config.needInstructionsTips(UCDeviceInfoUtil.getCurRegion());
    }

    /** Asks the server for the settings ({@code config/register-configurations}) and caches what it answers. */
    public void requestRegisterConfig(int tag) {
        new AccountComponent().retrofit().create(ConfigApi.class).queryRegisterConfigurations()
                .enqueue(new Callback<CoreResponse<RegisterConfigBean>>() {
                    @Override
                    public void onResponse(Call<CoreResponse<RegisterConfigBean>> call, Response<CoreResponse<RegisterConfigBean>> response) {
                        CoreResponse<RegisterConfigBean> body = response.body();
                        // Only a successful answer that carries data overwrites the cache. An
                        // error answer, a null body or missing data leaves the earlier settings in
                        // place.
                        if (body != null && body.isSuccess() && body.data != null) {
                            // Stored as RegisterConfigBean's JSON but read back as
                            // RegisterConfigResult. The two types' field names must match, or
                            // settings are lost on the way back.
                            AppPreferences.setRegisterConfig(BaseApp.mContext, new Gson().toJson(body.data));
                        }
                    }

                    @Override
                    public void onFailure(Call<CoreResponse<RegisterConfigBean>> call, Throwable t) {
                    }
                });
    }
}
