/*
 * Runnable that parses one pushed JSON message into a MessageEntity. When MyPushService has a
 * bound message box, it inserts the entity, serialized by GsonUtil, under the payload's
 * configVersion. Any parse or insert exception is caught and printed, so a bad payload is dropped
 * instead of reaching the running thread.
 */
package com.platform.usercenter.push;

import android.text.TextUtils;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.messagebox.db.MessageEntity;
import com.platform.usercenter.utils.GsonUtil;

import org.json.JSONObject;

class MessageInsertTask implements Runnable {

    final String json;
    final MyPushService service;

    MessageInsertTask(MyPushService service, String json) {
        this.service = service;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            JSONObject jsonObject = new JSONObject(json);
            MessageEntity entity = new MessageEntity();
            // canIgnore, businessPackage, businessType, content and title are read with get*, so
            // if any one is missing the whole message is skipped. The opt* fields default to empty
            // strings, and a missing configVersion gives 0.
            entity.cancelable = jsonObject.getBoolean("canIgnore");
            entity.packageName = jsonObject.getString("businessPackage");
            entity.tag = jsonObject.getString("businessType");
            entity.createTime = System.currentTimeMillis();
            entity.message = jsonObject.getString("content");
            entity.pBtn = jsonObject.optString("firstButtonName");
            entity.pOperate = jsonObject.optString("linkedUrl");
            entity.title = jsonObject.getString("title");
            entity.strategy = jsonObject.optString("strategy");
            // once is true only when strategy is exactly "once"; a missing strategy reads as ""
            // and gives false.
            entity.once = TextUtils.equals(entity.strategy, "once");
            int version = jsonObject.optInt("configVersion");
            if (service.messageBox != null) {
                String result = service.messageBox.insertByVersion(GsonUtil.toJson2(entity), version, true);
                UCLogUtil.e("insert msg box result = " + result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
