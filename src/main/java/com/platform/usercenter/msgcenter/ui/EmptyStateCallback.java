/*
 * Adapter callback for an emptied list: shows the no-content text in the error view, hides the
 * list, and hides the menu item through the fragment's UI-thread task.
 */
package com.platform.usercenter.msgcenter.ui;

import android.view.View;

import com.oppo.usercenter.R;
import com.platform.usercenter.msgcenter.adapter.MessageCenterAdapter;

class EmptyStateCallback implements MessageCenterAdapter.EmptyListener {
    final MessageCenterFragment fragment;

    EmptyStateCallback(MessageCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmpty() {
        fragment.errorView.showEmptyMessage(R.string.no_content);
        fragment.recyclerView.setVisibility(View.GONE);
        fragment.hideMenu();
    }
}
