/*
 * Parses a push payload as JSON into a MessageEntity and inserts it into the message box through
 * the IMessageBox held by HTMyPushService. The fields canIgnore, businessPackage, businessType,
 * content and title are required and throw when absent. Any exception, including a malformed
 * payload or a failing remote call, is caught and printed, so the message is dropped rather than
 * ending the thread.
 */
package com.platform.usercenter;

import android.text.TextUtils;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.messagebox.db.MessageEntity;
import com.platform.usercenter.utils.GsonUtil;

import org.json.JSONObject;

class MessageInsertTask implements Runnable {
    final HTMyPushService pushService;
    final String payload;

    MessageInsertTask(HTMyPushService pushService, String payload) {
        this.pushService = pushService;
        this.payload = payload;
    }

    @Override
    public void run() {
        try {
            JSONObject json = new JSONObject(payload);
            MessageEntity messageEntity = new MessageEntity();
            messageEntity.cancelable = json.getBoolean("canIgnore");
            messageEntity.packageName = json.getString("businessPackage");
            messageEntity.tag = json.getString("businessType");
            // The creation time is the local time of parsing, not a value taken from the payload.
            messageEntity.createTime = System.currentTimeMillis();
            messageEntity.message = json.getString("content");
            messageEntity.pBtn = json.optString("firstButtonName");
            messageEntity.pOperate = json.optString("linkedUrl");
            messageEntity.title = json.getString("title");
            // 有幂等策略
            messageEntity.strategy = json.optString("strategy");
            // once is true only when strategy is exactly "once"; a missing strategy gives false.
            messageEntity.once = TextUtils.equals(messageEntity.strategy, "once");
            // optInt gives 0 when configVersion is missing or not numeric.
            int configVersion = json.optInt("configVersion");
            // If messageBox is not bound at this moment, the message is skipped and nothing here
            // retries it.
            if (pushService.messageBox != null) {
                String result = pushService.messageBox.insertByVersion(GsonUtil.toJson2(messageEntity), configVersion, true);
                UCLogUtil.e("insert msg box result = " + result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
