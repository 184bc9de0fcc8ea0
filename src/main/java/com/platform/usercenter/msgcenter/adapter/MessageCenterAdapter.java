/*
 * Shows message items in a NearRecyclerView, one text-only row layout per item, and drives paging
 * and deletion for them. bindRecyclerView must run before rows are created, because it supplies
 * the Context used for inflation and for the popup. Binding the row two from the end asks the
 * LoadMoreListener for more data. A long press leads to deleteMessage, which sends a remove
 * request; its callback later calls removeItem to drop the row and report an empty list.
 */
package com.platform.usercenter.msgcenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.theme1.androidx.recyclerview.widget.NearRecyclerView;
import com.oppo.usercenter.R;
import com.platform.usercenter.common.lib.utils.Lists;
import com.platform.usercenter.msgcenter.api.UserMessageRemoveProtocol;
import com.platform.usercenter.msgcenter.entity.MessageItem;
import com.platform.usercenter.msgcenter.viewholder.BaseVH;
import com.platform.usercenter.msgcenter.viewholder.MessageTextOnlyViewHolder;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;

import java.util.Collections;
import java.util.List;

public class MessageCenterAdapter extends RecyclerView.Adapter<BaseVH> {

    /**
     * The backing list; setMessages copies the caller's items into it rather than keeping the
     * caller's list.
     */
    private List<MessageItem> messages = Lists.newArrayList();
    private NearRecyclerView recyclerView;

    /**
     * Package-private so ItemLongClickListener can build its popup with it; null until
     * bindRecyclerView runs.
     */
    Context context;
    private LoadMoreListener loadMoreListener;
    private EmptyListener emptyListener;

    /**
     * Distance from the end that triggers loading more; with 20 items, binding position 18 calls
     * onLoadMore.
     */
    private final int loadMoreThreshold = 2;

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_text_only, parent, false);
        return new MessageTextOnlyViewHolder(view);
    }

    public MessageCenterAdapter bindRecyclerView(NearRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();
        return this;
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        // Equality means the trigger fires each time that one row is bound, not for every row past
        // it. With one item the target is -1 and never matches; with two it is 0. loadMoreListener
        // must be set before any row is bound.
        if (position == messages.size() - loadMoreThreshold) {
            loadMoreListener.onLoadMore();
        }
        if (holder instanceof MessageTextOnlyViewHolder) {
            ((MessageTextOnlyViewHolder) holder).bind(messages.get(position));
            // A fresh listener on every bind ties the long press to this holder rather than to a
            // fixed index.
            holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, holder));
        }
    }

    public void setMessages(List<MessageItem> messages) {
        if (this.messages == null) {
            this.messages = Lists.newArrayList();
        }
        this.messages.clear();
        // A null argument leaves the list empty after the clear.
        if (null != messages) {
            this.messages.addAll(messages);
        }
        // The list is told at once, so no layout pass binds the new rows against the old ones.
        notifyDataSetChanged();
    }

    /**
     * Only sends a server request to remove the message at pos; the row itself stays until
     * RemoveMessageCallback reports success. It does nothing for an out-of-range pos, or when
     * there is no default account or its auth token is empty.
     */
    final void deleteMessage(int pos) {
        if (pos < 0 || pos >= messages.size()) {
            return;
        }
        DBAccountEntity defaultAccount = NewDBHandlerHelper.getDefaultAccount();
        if (null == defaultAccount || TextUtils.isEmpty(defaultAccount.authToken)) {
            return;
        }
        String messageId = messages.get(pos).messageEntity.msgId;
        UserMessageRemoveProtocol.MessageRemoveParam messageRemoveParam
                = new UserMessageRemoveProtocol.MessageRemoveParam(false, Collections.singletonList(messageId), defaultAccount.authToken);
        // The request is tagged with this adapter's hashCode. It names one id with all set to
        // false, so only this message is targeted.
        RemoveMessageCallback callback = new RemoveMessageCallback(this, pos);
        UserMessageRemoveProtocol protocol = new UserMessageRemoveProtocol();
        protocol.sendRequestByJson(hashCode(), messageRemoveParam, callback);
    }

    /**
     * Removes the row at pos, reports an empty list before the removal is announced, and then
     * animates it. A pos at or past the end is ignored. emptyListener must be set, since removing
     * the last row calls it.
     */
    public void removeItem(int pos) {
        if (messages.size() > pos) {
            messages.remove(pos);
            if (messages.size() == 0) {
                emptyListener.onEmpty();
            }
            notifyItemRemoved(pos);
        }
    }

    public MessageCenterAdapter setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        return this;
    }

    public MessageCenterAdapter setEmptyListener(EmptyListener emptyListener) {
        this.emptyListener = emptyListener;
        return this;
    }

    public interface LoadMoreListener {

        void onLoadMore();
    }

    public interface EmptyListener {
        void onEmpty();
    }
}
