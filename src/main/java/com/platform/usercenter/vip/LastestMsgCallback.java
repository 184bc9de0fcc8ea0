/*
 * Handles the latest-message response for UCVIPMainActivity by passing the result to the message
 * preference and refreshing the unread badge count through RedDotUtil. A successful response sets
 * the message and the unread count. A failed response or an error clears the message and sets the
 * count to 0.
 */
package com.platform.usercenter.vip;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.vip.parser.MsgCenterMsgLastestProtocol;

/**
 * Callback for the latest message request of UCVIPMainActivity.
 */
class LastestMsgCallback
        implements ResponseCallback<CommonResponse<MsgCenterMsgLastestProtocol.LastestMsgResult>> {

    private final UCVIPMainActivity activity;

    LastestMsgCallback(UCVIPMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResponse<MsgCenterMsgLastestProtocol.LastestMsgResult> commonResponse) {
        if (commonResponse != null && commonResponse.isSuccess()) {
            MsgCenterMsgLastestProtocol.LastestMsgResult result = commonResponse.data;
            // The preference gets the result even when it is null, and then falls back to showing
            // the message center title.
            activity.messagePref.setLastestMsg(result);
            // The badge count changes only when data is present, so a successful response with
            // null data leaves the earlier count in place.
            if (result != null) {
                com.platform.usercenter.utils.RedDotUtil.update(activity.getSelfContext(), result.getUnread());
            }
        } else {
            activity.messagePref.setLastestMsg(null);
            com.platform.usercenter.utils.RedDotUtil.update(activity.getSelfContext(), 0);
        }
    }

    @Override
    public void onError(int code) {
        UCLogUtil.e("errorCode " + code);
        activity.messagePref.setLastestMsg(null);
        com.platform.usercenter.utils.RedDotUtil.update(activity.getSelfContext(), 0);
    }
}
