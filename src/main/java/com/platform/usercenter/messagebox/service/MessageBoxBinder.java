/*
 * Implements the IMessageBox remote interface on top of MessageBoxService and MessageDbManager.
 * Each call receives a message as JSON, parses it into a MessageEntity, refreshes the cached white
 * list, and answers with the JSON built by buildResult. Inserts are accepted only for white-listed
 * tag and package pairs and only within the message limit; an unknown pair can trigger a
 * white-list fetch whose callback retries the insert once. Updates fall back to inserts, and
 * outcomes are reported through StatisticsHelper and an EventBus update event.
 */
package com.platform.usercenter.messagebox.service;

import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;

import com.android.settingslib.messageentry.c_2;
import com.google.gson.Gson;
import com.platform.usercenter.aidl.IMessageBox;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.messagebox.MessageEntryHelper;
import com.platform.usercenter.messagebox.db.MessageDbManager;
import com.platform.usercenter.messagebox.db.MessageEntity;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.user.settings.parser.MsgWhiteListProtocol;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class MessageBoxBinder extends IMessageBox.Stub {
    final MessageBoxService service;

    MessageBoxBinder(MessageBoxService service) {
        this.service = service;
    }

    private void fetchWhiteList(MessageEntity entity) {
        // The callback keeps the entity and re-enters insertByVersion when the new configuration
        // arrives.
        ConfigSyncCallback callback = new ConfigSyncCallback(this, entity);
        MsgWhiteListProtocol.requestWhiteList(service.getApplicationContext(), callback);
    }

    @Override
    public String insert(String message) throws RemoteException {
        // A minVersion of 0 always satisfies the fetch condition, so a message that is not
        // white-listed triggers one white-list request.
        return insertByVersion(message, 0, true);
    }

    @Override
    public String insertByVersion(String message, int minVersion, boolean update) throws RemoteException {
        if (TextUtils.isEmpty(message)) {
            return service.buildResult(false, "entity is empty");
        }

        MessageEntity entity = new Gson().fromJson(message, MessageEntity.class);
        if (entity == null) {
            return service.buildResult(false, "entity is empty");
        }
        service.refreshWhiteList();
        // isInWhiteList also overwrites entity.priority with the configured value of the matching
        // item, and the limit check below reads that value.
        boolean inWhiteList = service.isInWhiteList(entity);
        StatisticsHelper.StatisticsEventBuilder statisticsBuilder = new StatisticsHelper.StatisticsEventBuilder();
        statisticsBuilder.category("103");
        statisticsBuilder.eventId("103002");
        statisticsBuilder.put(StatisticsHelper.KEY_STATE, StatisticsHelper.getState());
        statisticsBuilder.put(StatisticsHelper.KEY_TAG, entity.tag);
        UCLogUtil.d("inWhiteList = " +inWhiteList + " , tag is :" +entity.tag + " , pkg is : " + entity.packageName);
        if (inWhiteList) {
            List<MessageEntity> all = MessageDbManager.getInstance(service).getAllMessages();
            // The limit applies only to messages whose configured priority is not 0. For example,
            // with maxMessageNum 3 and three stored rows, a priority 1 message is rejected while a
            // priority 0 message is still saved. The size counts every stored row, including one
            // that this insert would replace.
            if (all != null && all.size() >= service.maxMessageNum && entity.priority != 0) {
                statisticsBuilder.put(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_FAIL);
                statisticsBuilder.put(StatisticsHelper.KEY_REASON, "exceeded limit");
                statisticsBuilder.put(StatisticsHelper.KEY_DETAIL, "fail insert message exceeded limit : " + entity.tag + ", pkg= " + entity.packageName + " , title =" + entity.title);
                statisticsBuilder.commit();
                // Listeners are notified even though nothing was stored.
                EventBus.getDefault().post(new MessageBoxService.MsgBoxUpdateEvent());
                return service.buildResult(false, "exceeded limit");
            }
            MessageDbManager.getInstance(service).saveMessage(entity);
            statisticsBuilder.put(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_SUCCESS);
            statisticsBuilder.put(StatisticsHelper.KEY_DETAIL, "success insert message " + entity.tag + ", pkg= " + entity.packageName + " , title =" + entity.title);
            statisticsBuilder.commit();
            UCLogUtil.d("insert success ,  , tag is :" +entity.tag + " , pkg is : " + entity.packageName);
            MessageEntryHelper.registerEntry(entity,service.getApplicationContext());
            return service.buildResult(true, "");
        } else {
            // 配置尚未包含该消息时，先拉取最新白名单再插入
            if (update && (minVersion <= 0 || minVersion > service.configVersion)) {
                UCLogUtil.d("waitUpdate config tag is :" +entity.tag + " , pkg is : " + entity.packageName);
                fetchWhiteList(entity);
                return service.buildResult(false, "waiting for config update and insert");
            }
            statisticsBuilder.put(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_FAIL);
            statisticsBuilder.put(StatisticsHelper.KEY_REASON, "message is not recorded in whitelist");
            statisticsBuilder.put(StatisticsHelper.KEY_DETAIL, "fail insert message not in white list : " + entity.tag + ", pkg= " + entity.packageName + " , title =" + entity.title);
            statisticsBuilder.commit();
            UCLogUtil.d("fail insert message not in white list  , tag is :" +entity.tag + " , pkg is : " + entity.packageName);
            return service.buildResult(false, "message is not recorded in whitelist");
        }
    }

    @Override
    public String update(String message) throws RemoteException {
        if (TextUtils.isEmpty(message)) {
            return service.buildResult(false, "entity is empty");
        }

        service.refreshWhiteList();
        MessageEntity entity = new Gson().fromJson(message, MessageEntity.class);
        // updateMessage returns false for a null entity or for a pair with no stored row; in both
        // cases the raw JSON is passed to insert, which applies the white list and the limit.
        boolean result = MessageDbManager.getInstance(service).updateMessage(entity);
        UCLogUtil.d("update statistics " + result);
        if (result) {
            EventBus.getDefault().post(new MessageBoxService.MsgBoxUpdateEvent());
            MessageEntryHelper.addEntry(entity,service.getApplicationContext());
            MessageEntryHelper.registerEntry(entity,service.getApplicationContext());
            return service.buildResult(true, "");
        } else {
            /**
             * 更新失败走添加逻辑
             */
            return insert(message);
        }
    }

    @Override public String delete(String message) throws RemoteException {
        if (TextUtils.isEmpty(message)) {
            return service.buildResult(false, "entity is empty");
        }

        service.refreshWhiteList();
        MessageEntity entity = new Gson().fromJson(message, MessageEntity.class);
        boolean result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android Q on, success depends on c_2.a returning a positive value and no
            // database row is deleted here; on earlier versions the row is deleted by tag and
            // package.
            result = c_2.a(service, entity.tag,entity.packageName)>0;
        }else {
            result = MessageDbManager.getInstance(service).deleteMessage(entity);
        }
        // 上报
        StatisticsHelper.StatisticsEventBuilder statisticsBuilder = new StatisticsHelper.StatisticsEventBuilder();
        statisticsBuilder.category("103");
        statisticsBuilder.eventId("103004");
        statisticsBuilder.put(StatisticsHelper.KEY_STATE, StatisticsHelper.getState());
        statisticsBuilder.put(StatisticsHelper.KEY_TAG, entity.tag);
        statisticsBuilder.commit();
        UCLogUtil.d("delete statistics 103004");

        if (result) {
            EventBus.getDefault().post(new MessageBoxService.MsgBoxUpdateEvent());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On success on Q or later, c_2.a is called again with this app's package name in
                // place of the sender's.
                c_2.a(service, entity.tag,service.getPackageName());
            }
            return service.buildResult(true, "");
        } else {
            return service.buildResult(false, "del failed");
        }
    }
}
