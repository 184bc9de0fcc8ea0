/*
 * Background job for a message whose strategy is clickOnce. It deletes the message from the local
 * database, forces loader 0 to reload the list, and broadcasts through the activity that message
 * box data changed.
 */
package com.platform.usercenter.messagebox;

import com.platform.usercenter.messagebox.db.MessageDbManager;
import com.platform.usercenter.messagebox.db.MessageEntity;

class ClickOnceTask implements Runnable{

    final MessageBoxActivity.MessageAdapter adapter;
    final MessageEntity msg;

    ClickOnceTask(MessageBoxActivity.MessageAdapter adapter,MessageEntity msg){
        this.adapter = adapter;
        this.msg = msg;
    }

    @Override
    public void run() {
        MessageDbManager.getInstance(adapter.activity).deleteMessage(msg);
        adapter.activity.getSupportLoaderManager().getLoader(0).forceLoad();
        adapter.activity.notifyDataChanged();
    }
}
