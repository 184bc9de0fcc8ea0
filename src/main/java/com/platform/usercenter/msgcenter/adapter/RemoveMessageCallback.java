/*
 * Receives the server's reply to a single-message remove request. The adapter drops the row only
 * when the response reports success, using the position captured when the request was sent. A
 * failure response or a transport error is only logged, so the row stays visible.
 */
package com.platform.usercenter.msgcenter.adapter;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.msgcenter.api.MessageRemoveRes;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;

class RemoveMessageCallback implements ResponseCallback<CommonResponse<MessageRemoveRes>> {
    final MessageCenterAdapter adapter;
    final int position;

    RemoveMessageCallback(MessageCenterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSuccess(CommonResponse<MessageRemoveRes> stCommonResponse) {
        if (stCommonResponse.isSuccess()) {
            adapter.removeItem(position);
            UCLogUtil.d("remove single message success");
        } else {
            UCLogUtil.e("removeMessages fail code:" + stCommonResponse.getCode()
                    + " message:" + stCommonResponse.getMessage());
        }
    }

    @Override
    public void onError(int code) {
        UCLogUtil.e("removeMessages fail reason:" + code);
    }
}
