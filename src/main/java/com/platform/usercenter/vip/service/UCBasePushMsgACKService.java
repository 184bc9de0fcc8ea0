/*
 * Foreground intent service that reads an operation type and a message entity from push
 * acknowledgement intents and hands read messages to subclasses through handlePushMessage. Delete
 * operations (11) are only logged; read operations (12) are logged and then passed to the
 * subclass.
 */
package com.platform.usercenter.vip.service;

import android.content.Context;
import android.content.Intent;

import com.nearme.mcs.entity.MessageEntity;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.support.color.preference.UCForegroundIntentService;
import com.platform.usercenter.vip.utils.VIPConstant;

public abstract class UCBasePushMsgACKService extends UCForegroundIntentService {

    static {
        // Runs once when the class is loaded, before any instance handles an intent.
        VIPConstant.init();
    }

    public UCBasePushMsgACKService() {
        super("UCBasePushMsgACKService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            try {
                int opType = intent.getIntExtra("extra_push_user_op_type", -1);
                MessageEntity message = intent.getParcelableExtra("extra_push_message_entity");
                // Both extras are required; a missing message, or an op type left at its default
                // of -1, ends handling without any action.
                if (message == null || -1 == opType) {
                    return;
                }
                switch (opType) {
                    case 11://用户删除消息
                        Logger2.i("", "OP_TYPE_USER_DELETE_MSG");
                        break;
                    case 12://用户已读消息;触发跳转
                        Logger2.i("", "OP_TYPE_USER_READ_MSG");
                        handlePushMessage(this, message);
                        break;
                }
            } catch (Exception e) {
                // Exceptions from reading extras or from the subclass handler end here and are
                // only printed, so one bad intent does not crash the service.
                e.printStackTrace();
            }
        }
    }

    protected abstract void handlePushMessage(Context context, MessageEntity message);
}
