/*
 * Background job run when a message is ignored. It deletes the message from the database, reloads
 * loader 0 when it exists, and passes the message to MessageEntryHelper.addEntry. It then
 * broadcasts that message box data changed.
 */
package com.platform.usercenter.messagebox;

import androidx.loader.content.Loader;

import com.platform.usercenter.messagebox.db.MessageDbManager;
import com.platform.usercenter.messagebox.db.MessageEntity;

class MarkReadTask implements Runnable{

    final MessageBoxActivity.MessageAdapter adapter;
    final MessageEntity entity;

    MarkReadTask(MessageBoxActivity.MessageAdapter adapter,MessageEntity entity){
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void run() {
        MessageDbManager.getInstance(adapter.activity).deleteMessage(entity);
        Loader loader = adapter.activity.getSupportLoaderManager().getLoader(0);
        // getLoader returns null when no loader with id 0 has been created, so the reload is
        // skipped rather than failing.
        if(loader!=null) {
            loader.forceLoad();
        }
        MessageEntryHelper.addEntry(entity,adapter.activity);
        adapter.activity.notifyDataChanged();
    }
}
