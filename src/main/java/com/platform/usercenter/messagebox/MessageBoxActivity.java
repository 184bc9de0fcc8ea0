/*
 * Screen listing message-box entries. Loader 0, a MessageLoader, supplies the list: the first
 * result creates the MessageAdapter, and later results replace its contents. An update event from
 * MessageBoxService restarts the loader. Row buttons hand work to OpenMessageListener and
 * IgnoreClickListener. Their deletions run as MarkReadTask or ClickOnceTask on a worker handler,
 * which force loader 0 to reload and call notifyDataChanged. Leaving the screen sends the
 * DEL_ONCE_MESSAGE action to MessageTaskService.
 */
package com.platform.usercenter.messagebox;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.oppo.usercenter.R;
import com.platform.usercenter.common.lib.utils.BackgroundExecutor;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.messagebox.db.MessageEntity;
import com.platform.usercenter.messagebox.service.MessageBoxService;
import com.platform.usercenter.messagebox.service.MessageTaskService;
import com.platform.usercenter.messagebox.util.MessageLoader;
import com.platform.usercenter.support.LogoutBroadcast;
import com.platform.usercenter.support.ServiceStarter;
import com.platform.usercenter.support.ui.BaseToolbarActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageBoxActivity extends BaseToolbarActivity
        implements LoaderManager.LoaderCallbacks<List<MessageEntity>> {

    private MessageAdapter adapter;
    private ListView messageList;
    private View emptyView;

    @Override
    public Loader<List<MessageEntity>> onCreateLoader(int id, Bundle args) {
        // Any id gets a MessageLoader; id 0 is the one requested in initData and restartLoader and
        // fetched by the background tasks.
        return new MessageLoader(this);
    }

    @Override
    public void onLoadFinished(Loader<List<MessageEntity>> loader, List<MessageEntity> data) {
        // The adapter is created on the first result and set on messageList then; later results
        // reuse it through setData.
        if (adapter == null) {
            adapter = new MessageAdapter(data);
            messageList.setAdapter(adapter);
        } else {
            adapter.setData(data);
        }
        // The empty view is shown for both a null list and an empty one.
        if (data == null || data.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onLoaderReset(Loader<List<MessageEntity>> loader) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_message_box);
        // The isRegistered check keeps a second register call from happening, which EventBus would
        // reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();
        // initData must follow initViews, since onLoadFinished writes into messageList and
        // emptyView.
        initData();
    }

    private void initViews() {
        messageList = findViewById(R.id.lv_messages);
        emptyView = findViewById(R.id.tv_no_content);
        ViewCompat.setNestedScrollingEnabled(messageList, true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgBoxUpdateEvent(MessageBoxService.MsgBoxUpdateEvent msgBoxUpdateEvent) {
        // restartLoader discards the current load and starts a new MessageLoader, so the list
        // picks up changes reported by MessageBoxService.
        getSupportLoaderManager().restartLoader(0, null, this);
    }

    @Override
    public void onDestroy() {
        // After onBackPressed has already sent this request, finishing the activity leads here as
        // well, so the request is sent again.
        sendClearOnceMessage();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    private void initData() {
        getSupportLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onBackPressed() {
        sendClearOnceMessage();
        finish();
    }

    private void sendClearOnceMessage() {
        UCLogUtil.d("clearOnceMsg");
        Intent intent = new Intent(this, MessageTaskService.class);
        intent.setAction("messagebox.action.DEL_ONCE_MESSAGE");
        ServiceStarter.startService(this, intent);
    }

    /**
     * List adapter over its own copy of the loaded messages. It builds row views and routes button
     * clicks to listeners that capture the adapter and that row's entity.
     */
    public class MessageAdapter extends BaseAdapter {
        final MessageBoxActivity activity = MessageBoxActivity.this;
        /**
         * Filled by addAll rather than aliased, so setData clearing it never touches the list the
         * loader delivered.
         */
        public List<MessageEntity> items = new ArrayList<>();

        public MessageAdapter(List<MessageEntity> items) {
            if (items != null) {
                this.items.addAll(items);
            }
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids do not follow an entry across reloads.
            return position;
        }

        @Override
        public boolean isEnabled(int position) {
            // Rows themselves never take clicks; only the primary and ignore buttons inside them
            // react.
            return false;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A row is inflated only when there is no view to recycle; the ViewHolder kept as the
            // tag avoids repeated findViewById calls on reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(MessageBoxActivity.this)
                        .inflate(R.layout.item_message, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.ignoreLayout = convertView.findViewById(R.id.rl_ignore);
                viewHolder.titleView = convertView.findViewById(R.id.tv_msg_title);
                viewHolder.contentView = convertView.findViewById(R.id.tv_msg_content);
                viewHolder.primaryButton = convertView.findViewById(R.id.tv_click_area0);
                viewHolder.ignoreButton = convertView.findViewById(R.id.tv_click_area1);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            MessageEntity entity = items.get(position);
            viewHolder.titleView.setText(entity.title);
            viewHolder.contentView.setText(entity.message);
            // The primary button needs both a label and an operation. For example, an entry with
            // pBtn set but an empty pOperate gets no button.
            if (TextUtils.isEmpty(entity.pBtn) || TextUtils.isEmpty(entity.pOperate)) {
                // Recycled rows set this back to visible when the entry has a primary action.
                viewHolder.primaryButton.setVisibility(View.GONE);
            } else {
                viewHolder.primaryButton.setVisibility(View.VISIBLE);
                viewHolder.primaryButton.setText(entity.pBtn);
                // A fresh listener is set on every bind, so a recycled button never acts on the
                // entry it showed before.
                viewHolder.primaryButton.setOnClickListener(new OpenMessageListener(this, entity));
            }

            // On recycled rows ignoreLayout is restored for a cancelable entry after being hidden
            // for a non-cancelable entry.
            if (entity.cancelable) {
                viewHolder.ignoreLayout.setVisibility(View.VISIBLE);
                viewHolder.ignoreButton.setVisibility(View.VISIBLE);
                // A blank ignoreBtn falls back to the ignore string resource.
                viewHolder.ignoreButton.setText(TextUtils.isEmpty(entity.ignoreBtn) ? getString(R.string.ignore)
                        : entity.ignoreBtn);
                viewHolder.ignoreButton.setOnClickListener(new IgnoreClickListener(this, entity));
            } else {
                viewHolder.ignoreLayout.setVisibility(View.GONE);
                viewHolder.ignoreButton.setVisibility(View.GONE);
            }

            return convertView;
        }

        public void setData(List<MessageEntity> data) {
            items.clear();
            if (data != null) {
                items.addAll(data);
            }
            notifyDataSetChanged();
        }

        void deleteEntity(MessageEntity entity) {
            // Runs MarkReadTask off the main thread; the list changes only when that task forces
            // loader 0 to reload.
            BackgroundExecutor.runOnWorkHandler(new MarkReadTask(this,entity));
        }

        final void handleClickOnce(MessageEntity msg) {
            // Only a message whose strategy is exactly "clickOnce" is removed after opening; a
            // null message or any other strategy leaves the list unchanged.
            if (msg == null || !TextUtils.equals(msg.strategy, "clickOnce")) {
                return;
            }
            BackgroundExecutor.runOnWorkHandler(new ClickOnceTask(this,msg));
        }

        public class ViewHolder {
            private RelativeLayout ignoreLayout;
            private TextView titleView;
            private TextView contentView;
            private TextView primaryButton;
            private TextView ignoreButton;
        }
    }

    @SuppressLint("WrongConstant")
    final void notifyDataChanged() {
        // Called by the background tasks after each deletion to broadcast the data-changed action.
        LogoutBroadcast.sendBroadcastCompat(this, new Intent("uc.action.messagebox.DATA_CHANGED"));
    }
}
