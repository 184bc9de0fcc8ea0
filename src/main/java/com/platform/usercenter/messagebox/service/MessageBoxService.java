/*
 * Runs as a bound service that hands clients a MessageBoxBinder and holds the white-list state
 * that the binder checks: the message limit, the configuration version and the list of allowed
 * business package and type pairs. That state is read and written through synchronized methods.
 * Any successful result also broadcasts a data-changed intent.
 */
package com.platform.usercenter.messagebox.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.platform.usercenter.aidl.IMessageBox;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.messagebox.db.MessageEntity;
import com.platform.usercenter.user.settings.parser.MsgWhiteListProtocol;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageBoxService extends Service {
    private IMessageBox.Stub binder = new MessageBoxBinder(this);
    /**
     * The limit of 3 applies until a white list is loaded.
     */
    int maxMessageNum = 3;
    int configVersion;
    List<MsgWhiteListProtocol.WhiteListResult.WhiteListItem> businessConfigs;
    public static boolean whiteListEnabled;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private void sendDataChangedBroadcast() {
        sendBroadcast(new Intent("uc.action.messagebox.DATA_CHANGED"));
    }

    final synchronized void refreshWhiteList() {
        // Uses the locally loaded white list when one exists; otherwise it starts a refresh and
        // keeps the current values, so the check that follows uses older or empty data.
        MsgWhiteListProtocol.WhiteListResult result = MsgWhiteListProtocol.loadWhiteList(getApplicationContext());
        if (result != null) {
            maxMessageNum = result.maxMessageNum;
            configVersion = result.version;
            businessConfigs = result.businessConfigList;
        } else {
            MsgWhiteListProtocol.refreshWhiteList(getApplicationContext());
        }
    }

    final synchronized boolean isInWhiteList(MessageEntity entity) {
        boolean result = false;
        if (businessConfigs != null) {
            for (MsgWhiteListProtocol.WhiteListResult.WhiteListItem item : businessConfigs) {
                if (item != null && item.businessPackage.equals(entity.packageName) && item.businessType.equals(entity.tag)) {
                    entity.priority = item.priority;
                    result = true;
                    break;
                }
            }
        }

        // When whiteListEnabled is set, the LOCAL_NOLOGIN_INVITE tag passes without a configured
        // item and keeps its own priority.
        if (whiteListEnabled && "LOCAL_NOLOGIN_INVITE".equals(entity.tag)) {
            result = true;
        }

        return result;
    }

    final synchronized String buildResult(boolean success, String msg) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("success", success);
            // Only failures carry a msg field: buildResult(false, "x") yields
            // {"success":false,"msg":"x"}, while a success yields {"success":true}.
            if (!success) {
                jsonObject.put("msg", msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (success) {
            sendDataChangedBroadcast();
        }
        return jsonObject.toString();
    }

    @Keep
    public static class MsgBoxUpdateEvent {

    }
}
