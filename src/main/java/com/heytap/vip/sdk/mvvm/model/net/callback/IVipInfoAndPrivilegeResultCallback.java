/*
 * Adds delivery of a privilege list to the base account-or-error callback.
 */
package com.heytap.vip.sdk.mvvm.model.net.callback;

import com.heytap.vip.sdk.mvvm.model.data.VIPPrivilegeResult;

public interface IVipInfoAndPrivilegeResultCallback extends IBaseResultCallBack {
    void onPrivilegeReceived(VIPPrivilegeResult privilegeResult);
}
