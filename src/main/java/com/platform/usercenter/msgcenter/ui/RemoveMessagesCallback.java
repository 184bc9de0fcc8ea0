/*
 * Handles the remove-all reply. On success it hides the menu, empties the fragment's list and
 * adapter, resets page to 1 and shows the no-content view. A failure reply or transport error is
 * only logged, and the screen stays as it was.
 */
package com.platform.usercenter.msgcenter.ui;

import android.view.View;

import com.oppo.usercenter.R;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.msgcenter.api.MessageRemoveRes;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.net.CommonResponse;

class RemoveMessagesCallback implements ResponseCallback<CommonResponse<MessageRemoveRes>> {
    final MessageCenterFragment fragment;

    RemoveMessagesCallback(MessageCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CommonResponse<MessageRemoveRes> response) {
        if (response.isSuccess()) {
            UCLogUtil.d("remove all message success");
            fragment.hideMenu();
            // The fragment's list and page start anew too, so the next load asks for page 1 and
            // brings none of the removed messages back.
            fragment.messages.clear();
            fragment.page = 1;
            // The adapter gets null, not the cleared list.
            fragment.adapter.setMessages(null);
            fragment.errorView.showEmptyMessage(R.string.no_content);
            fragment.recyclerView.setVisibility(View.GONE);
        } else {
            UCLogUtil.e("removeMessages fail code:" + response.getCode() + " message:" + response.getMessage());
        }
    }

    @Override
    public void onError(int errorCode) {
        // The list stays on screen, so the log is the only trace of the failure.
        UCLogUtil.e("removeMessages fail reason:" + errorCode);
    }
}
