/*
 * Receives reply-query results posted by NotificationHelper.QueryTask, stores the reply count, and
 * shows a notification when that count text is not "0". It runs on the Looper of the thread that
 * built the NotificationHelper.
 */
package com.customer.feedback.sdk.util;

import android.os.Handler;
import android.os.Message;

import com.customer.feedback.sdk.AppInfo;
import com.customer.feedback.sdk.model.KeyValue;

class NotificationHandler extends Handler {

    final NotificationHelper owner;

    NotificationHandler(NotificationHelper notificationHelper) {
        owner = notificationHelper;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        KeyValue keyValue = (KeyValue) msg.obj;
        Logger.debug("NotificationHelper", "handleMessage ---  status=" + keyValue.name +"   info =" + keyValue.value);
        int replyCount = 0;
        try {
            // A name that is not a number is logged and stored as 0.
            replyCount = Integer.parseInt(keyValue.name);

        } catch (NumberFormatException e) {
            Logger.error("NotificationHelper","NumberFormatException");
        }
        ReplyCountStore.saveNewReplyCount(owner.context, replyCount, AppInfo.getAppCode(owner.context));
        if (!keyValue.name.equals("0")) {
            owner.showReplyNotification(keyValue.name, keyValue.value);
        }
        Logger.debug("NotificationHelper", "COUNT ="+keyValue.name);
        if (owner.listener != null) {
        }
    }
}
