/*
 * Receives either a fetched VIP account or a failure with its Call, Throwable and message.
 */
package com.heytap.vip.sdk.mvvm.model.net.callback;

import com.heytap.vip.sdk.mvvm.model.data.VIPAccount;

import retrofit2.Call;

public interface IBaseResultCallBack {
    void onVipAccountResult(VIPAccount vipAccount);

    void onError(Call call, Throwable t, String msg);
}
