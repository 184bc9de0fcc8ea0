/*
 * Handles one message-list reply for the page it was created with. A successful reply with items
 * shows the menu, converts each server message into a MessageItem appended to the fragment's
 * shared list, and gives the whole list to the adapter. It then advances the fragment's page. An
 * empty reply for page 1 shows the no-content view, while an empty later page changes nothing, so
 * page stays put. Failure replies and transport errors both hide the list behind the error view.
 */
package com.platform.usercenter.msgcenter.ui;

import android.view.View;

import com.oppo.usercenter.R;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.msgcenter.api.MessageListRes;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.net.CommonResponse;

import java.util.List;

class MessageListCallback implements ResponseCallback<CommonResponse<MessageListRes>> {
    final MessageCenterFragment fragment;
    final int page;

    MessageListCallback(MessageCenterFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onSuccess(CommonResponse<MessageListRes> response) {
        if (response != null && response.isSuccess()) {
            MessageListRes data = response.data;
            // A null list and a list of size 0 are handled alike.
            if (data.getDataList() == null || data.getDataList().size() == 0) {
                if (page == 1) {
                    fragment.errorView.showEmptyMessage(R.string.no_content);
                    fragment.recyclerView.setVisibility(View.GONE);
                }
                return;
            }
            fragment.showMenu();
            List<MessageListRes.Message> dataList = data.getDataList();
            for (MessageListRes.Message message : dataList) {
                fragment.messages.add(message.toMessageItem(message));
            }
            if (!Utilities.isNullOrEmpty(fragment.messages)) {
                fragment.adapter.setMessages(fragment.messages);
                fragment.errorView.hideLoading();
            } else if (page == 1) {
                fragment.errorView.showEmptyMessage(R.string.no_content);
                fragment.recyclerView.setVisibility(View.GONE);
            }
            // Advances the fragment's page, not this.page, so the next load-more asks for the
            // following page.
            fragment.page++;
        } else {
            // A failure reply ends loading as a transport error does, with the server error tip.
            onError(5);
        }
    }

    @Override
    public void onError(final int error) {
        // The error code goes to showError unchanged.
        fragment.errorView.showError(false, error);
        fragment.recyclerView.setVisibility(View.GONE);
    }
}
