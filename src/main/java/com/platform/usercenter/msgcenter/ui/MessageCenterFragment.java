/*
 * Loads the signed-in account's messages page by page into a list, with an error view for offline,
 * empty and failed states. Once the host activity is created, it builds the views, updates the red
 * dot with 0 and requests page 1. After that, the adapter's load-more callback requests the
 * current page value. MessageListCallback appends each reply to the shared messages list and
 * advances page, while RemoveMessagesCallback clears both after a delete-all. Menu visibility
 * changes go through tasks run on the UI thread, so callers need not be on it.
 */
package com.platform.usercenter.msgcenter.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.heytap.nearx.theme1.androidx.recyclerview.widget.NearLinearLayoutManager;
import com.heytap.nearx.theme1.androidx.recyclerview.widget.NearRecyclerView;
import com.oppo.usercenter.R;
import com.platform.usercenter.common.helper.NetInfoHelper;
import com.platform.usercenter.common.lib.utils.BackgroundExecutor;
import com.platform.usercenter.common.lib.utils.Lists;
import com.platform.usercenter.utils.RedDotUtil;
import com.platform.usercenter.msgcenter.adapter.MessageCenterAdapter;
import com.platform.usercenter.msgcenter.api.UserMessageListProtocol;
import com.platform.usercenter.msgcenter.api.UserMessageRemoveProtocol;
import com.platform.usercenter.msgcenter.entity.MessageItem;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;
import com.platform.usercenter.support.ui.BaseToolbarFragment;

import java.util.List;

/**
 * 消息中心
 */
public class MessageCenterFragment extends BaseToolbarFragment {

    MessageCenterAdapter adapter;
    NetStatusErrorView errorView;
    NearRecyclerView recyclerView;
    /**
     * Next page to request, starting at 1; after a page-1 reply with items, MessageListCallback
     * makes it 2, so the next load asks for page 2 of size 10.
     */
    int page = 1;
    private final int pageSize = 10;
    /**
     * Collects every loaded page, and the whole list is handed to the adapter after each reply; it
     * is created in the constructor so callbacks can add to it at once.
     */
    List<MessageItem> messages;
    private ConstraintLayout container2;

    public MessageCenterFragment() {
        messages = Lists.newArrayList();
    }

    public static MessageCenterFragment newInstance() {
        return new MessageCenterFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    final void hideMenu() {
        BackgroundExecutor.runOnUiThread(new HideMenuTask(this));
    }

    final void showMenu() {
        BackgroundExecutor.runOnUiThread(new ShowMenuTask(this));
    }

    @Override
    protected String getDefaultTitle() {
        return getString(R.string.string_message_center);
    }

    @Override
    protected boolean needsAppBarPadding() {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        RedDotUtil.update(getActivity(), 0);
        loadMessages(page);
    }

    private void initViews() {
        // Views are looked up through the activity, so these ids are searched in the whole
        // activity layout, not only in the inflated content.
        LayoutInflater.from(getActivity()).inflate(R.layout.content_message_center, container);
        setDisplayHomeAsUp(true);
        container2 = (ConstraintLayout) getActivity().findViewById(R.id.container);
        errorView = (NetStatusErrorView) getActivity().findViewById(R.id.error_loading_view);
        recyclerView = (NearRecyclerView) getActivity().findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new NearLinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        // Posted because the bar's measured height is only known after layout has run.
        appBarLayout.post(new ContentPaddingTask(this));
        ViewCompat.setNestedScrollingEnabled(recyclerView, true);
        adapter = new MessageCenterAdapter()
                .bindRecyclerView(recyclerView)
                .setLoadMoreListener(new RefreshCallback(this))
                .setEmptyListener(new EmptyStateCallback(this));
        recyclerView.setAdapter(adapter);
        // The menu starts hidden until a reply brings messages.
        hideMenu();
    }

    final void loadMessages(int page) {
        // Offline: error type 3 is shown and no request goes out, leaving page unchanged.
        if (!NetInfoHelper.isConnectNet(getActivity())) {
            errorView.showError(false, 3);
            recyclerView.setVisibility(View.GONE);
            return;
        } else if (page == 1) {
            errorView.startLoading();
        }
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        if (account != null && !TextUtils.isEmpty(account.authToken)) {
            // page is recorded only when a request is actually sent.
            this.page = page;
            UserMessageListProtocol.MessageListParam param = new UserMessageListProtocol.MessageListParam(pageSize, page, account.authToken);
            // The callback keeps its own copy of the requested page so it can tell first-page
            // results apart.
            MessageListCallback callback = new MessageListCallback(this, page);
            new UserMessageListProtocol().sendRequestByJson(hashCode(), param, callback);
        }
    }

    /**
     * Sends one remove request for the default account, built with true, a null list and the
     * token; the screen is reset only in RemoveMessagesCallback's success path.
     */
    void deleteAllMessages() {
        final DBAccountEntity accountEntity = NewDBHandlerHelper.getDefaultAccount();
        if (accountEntity != null && !TextUtils.isEmpty(accountEntity.authToken)) {
            UserMessageRemoveProtocol.MessageRemoveParam param = new UserMessageRemoveProtocol.MessageRemoveParam(true, null, accountEntity.authToken);
            RemoveMessagesCallback callback = new RemoveMessagesCallback(this);
            new UserMessageRemoveProtocol().sendRequestByJson(hashCode(), param, callback);
        }
    }
}
