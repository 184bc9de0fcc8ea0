/*
 * Receives the result of a white-list request started for a message that was not yet allowed. On a
 * successful response with data, it copies the limit, version and business list onto the service.
 * It then retries the insert with update set to false, so a second miss fails instead of fetching
 * again.
 */
package com.platform.usercenter.messagebox.service;

import android.os.RemoteException;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.messagebox.db.MessageEntity;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.user.settings.parser.MsgWhiteListProtocol;
import com.platform.usercenter.utils.GsonUtil;

class ConfigSyncCallback implements ResponseCallback<CommonResponse<MsgWhiteListProtocol.WhiteListResult>> {
    final MessageBoxBinder binder;
    final MessageEntity entity;

    ConfigSyncCallback(MessageBoxBinder binder, MessageEntity entity) {
        this.binder = binder;
        this.entity = entity;
    }

    @Override
    public void onSuccess(CommonResponse<MsgWhiteListProtocol.WhiteListResult> response) {
        if (response == null || !response.isSuccess()) {
            return;
        }
        MsgWhiteListProtocol.WhiteListResult result = response.data;
        if (result != null) {
            binder.service.maxMessageNum = result.maxMessageNum;
            binder.service.configVersion = result.version;
            binder.service.businessConfigs = result.businessConfigList;

            try {
                UCLogUtil.d("update config finish and insert");
                binder.insertByVersion(GsonUtil.toJson2(entity), binder.service.configVersion, false);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Errors are ignored, so the pending message is dropped when the request fails.
     */
    @Override
    public void onError(int code) {

    }

}
