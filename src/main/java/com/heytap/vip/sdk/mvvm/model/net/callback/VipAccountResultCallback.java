/*
 * Extends the base account callback with delivery of a card operation result; it is the only
 * callback interface here marked @Keep.
 */
package com.heytap.vip.sdk.mvvm.model.net.callback;

import com.heytap.vip.sdk.mvvm.model.data.VIPCardOperationResult;
import com.platform.usercenter.basic.annotation.Keep;

@Keep
public interface VipAccountResultCallback extends IBaseResultCallBack {
    void onVipOperationResult(VIPCardOperationResult operationResult);
}
