/*
 * Runs as a background intent service that handles two message actions one intent at a time. One
 * clears once-only messages and then broadcasts that message data changed; the other asks
 * MsgWhiteListProtocol to refresh the white list. Intents with no action or an unknown action are
 * ignored.
 */
package com.platform.usercenter.messagebox.service;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;

import com.platform.usercenter.messagebox.db.MessageDbManager;
import com.platform.usercenter.support.LogoutBroadcast;
import com.platform.usercenter.support.color.preference.UCForegroundIntentService;
import com.platform.usercenter.user.settings.parser.MsgWhiteListProtocol;

/**
 * 消息相关任务
 */
public class MessageTaskService extends UCForegroundIntentService {

    private static final String TAG = MessageBoxService.class.getSimpleName();

    public MessageTaskService() {
        super("MessageTaskService");
    }

    @SuppressLint("WrongConstant")
    private void notifyDataChanged() {
        // Sends the same data-changed action as MessageBoxService, through
        // LogoutBroadcast.sendBroadcastCompat.
        LogoutBroadcast.sendBroadcastCompat(this,
                new Intent("uc.action.messagebox.DATA_CHANGED"));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        final String action = intent.getAction();

        if (TextUtils.isEmpty(action)) {
            return;
        }

        switch (action) {
            case "messagebox.action.DEL_ONCE_MESSAGE":
                MessageDbManager.getInstance(this).clearOnceMessages();
                // The broadcast is sent even if the delete reports false.
                notifyDataChanged();
                break;
            case "messagebox.action.UPDATE_WHITE_LIST":
                MsgWhiteListProtocol.refreshWhiteList(getApplicationContext());
                break;
            default:
                break;
        }
    }
}
