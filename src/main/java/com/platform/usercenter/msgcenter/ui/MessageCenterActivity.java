/*
 * Hosts the message center. On create it sets its layout and places a new MessageCenterFragment in
 * the container, keeping a reference for the delete dialogs. The menu's first item starts hidden,
 * and the fragment later shows or hides it through showMenuItem and hideMenuItem. Choosing the
 * more item while it is visible opens a dialog whose delete-all button leads to a second confirm
 * dialog, and only that confirmation calls the fragment to delete. Leaving the activity posts a
 * MessageReddotEvent built with 0 on the default EventBus.
 */
package com.platform.usercenter.msgcenter.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.oppo.usercenter.R;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.tools.ui.DensityUtils;
import com.platform.usercenter.support.eventbus.MessageReddotEvent;
import com.platform.usercenter.support.ui.BaseCommonActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息中心
 */
public class MessageCenterActivity extends BaseCommonActivity {
    /**
     * Set in initView and read by DeleteConfirmClickListener; null before onCreate runs.
     */
    MessageCenterFragment fragment;
    private MenuItem menuItem;

    public static void start(Context context) {
        Intent intent = new Intent(context, MessageCenterActivity.class);
        context.startActivity(intent);
    }

    private void initView() {
        fragment = MessageCenterFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        initView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.message_center, menu);
        // Guards getItem(0) against an empty menu; hiding it at once keeps it hidden until a page
        // with messages calls showMenuItem.
        if (menu.size() > 0){
            menuItem = menu.getItem(0);
            hideMenuItem();
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new MessageReddotEvent(0));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.more) {
            // The dialog opens only while the item is visible, so a tap with no messages shown
            // does nothing but consume the event.
            if (menuItem != null && menuItem.isVisible()){
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setLayoutResId(2);
                builder.setNeutralButton(R.string.string_msg_delete_all, new DeleteAllClickListener(this));
                builder.setNegativeButton(DensityUtils.getString(this, R.string.cancel), null);
                builder.create().show();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Null-checked because the fragment can call this before onCreateOptionsMenu has set menuItem.
     */
    public void hideMenuItem() {
        if (menuItem != null) {
            menuItem.setVisible(false);
        }
    }

    public void showMenuItem() {
        if (menuItem != null) {
            menuItem.setVisible(true);
        }
    }

    /**
     * Despite its name, this only asks for confirmation; the delete request is sent by the
     * fragment after the confirm button.
     */
    final void deleteAllMessages() {
        UCLogUtil.i("delete all messages");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.string_msg_delete_tips);
        builder.setLayoutResId(2);
        builder.setNeutralButton(R.string.string_msg_confirm_delete, new DeleteConfirmClickListener(this));
        builder.setNegativeButton(getString(R.string.cancel), null);
        builder.create().show();
    }

}
