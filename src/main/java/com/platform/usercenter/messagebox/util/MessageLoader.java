/*
 * An AsyncTaskLoader that reads all message entities from the shared message database manager on a
 * background thread.
 */
package com.platform.usercenter.messagebox.util;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.platform.usercenter.messagebox.db.MessageDbManager;
import com.platform.usercenter.messagebox.db.MessageEntity;

import java.util.List;

/**
 * Loads the message box entries, newest first, from the message database off the main thread.
 */
public class MessageLoader extends AsyncTaskLoader<List<MessageEntity>> {

    public MessageLoader(Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        // Forces a fresh read every time loading starts, because this loader keeps no earlier
        // result to deliver; each start queries the database again.
        forceLoad();
    }

    @Override
    public List<MessageEntity> loadInBackground() {
        return MessageDbManager.getInstance(getContext()).getAllMessages();
    }
}
