/*
 * Adapter load-more hook that requests the fragment's current page, which the list callback has
 * already moved past the last loaded one.
 */
package com.platform.usercenter.msgcenter.ui;

import com.platform.usercenter.msgcenter.adapter.MessageCenterAdapter;

class RefreshCallback implements MessageCenterAdapter.LoadMoreListener {
    final MessageCenterFragment fragment;

    RefreshCallback(MessageCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.loadMessages(fragment.page);
    }
}
