/*
 * Exchanges logout requests and replies with another component over Android Messenger IPC and
 * turns the replies into ILogoutTransferCallback calls. Each getLogoutTransferEntity overload
 * wraps a typed UCLogoutTransferEntity in a Message, sets replyTo, sends it, and then caches the
 * entity by type in the caller's map. receiveFindPhoneMessage stores the callback and screens
 * error codes and missing entities. It then routes each reply by type to the verify-password
 * handler or the logout handler. Those handlers use the callback field, so it must be set first.
 */
package com.platform.usercenter.logout;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;

import com.oppo.usercenter.sdk.verify.logout.UCLogoutTransferEntity;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.sdk.verify.logout.ILogoutTransfer;
import com.platform.usercenter.sdk.verify.logout.ILogoutTransferCallback;

import java.util.HashMap;

public class LogoutTransferImpl implements ILogoutTransfer {

    /**
     * Replaced on every reply by receiveFindPhoneMessage. The private handlers and
     * checkErrorMessage all call it, so it must be non-null before they run.
     */
    private ILogoutTransferCallback callback;

    /**
     * 接收当前模块是否需要校验密码的回复
     */
    private void handleVerifyPwdReply(UCLogoutTransferEntity entity) {
        // timerForGetIsOpen is invoked before the result is read. getBoolean yields false when the
        // key is absent, so a reply without it reads as no password check.
        callback.timerForGetIsOpen();
        boolean isSuccess = entity.bundle
                .getBoolean("REPLY_MSG_BUNDLE_RESULT_ISNEED_VRRIFYPWD");
        callback.receiveIsNeedVerifyPsw(isSuccess);
    }

    public void setCallback(ILogoutTransferCallback callback) {
        this.callback = callback;
    }

    /**
     * 发送带票据号的注销请求
     *
     * @throws RemoteException
     */
    @Override
    public void getLogoutTransferEntity(String random, Messenger replyMessenger,
            Messenger reDispatchMsger, HashMap<String, Parcelable> entityHashMap)
            throws RemoteException {
        // Carries random as the ticket number. The entity is cached only after send returns, so a
        // RemoteException leaves the map unchanged. A repeated request replaces the earlier entity
        // cached under the same type.
        Message msgRequest = Message.obtain();
        UCLogoutTransferEntity entity = new UCLogoutTransferEntity(BaseApp.mContext,
                "TYPE_REQUEST_REQUEST_LOGOUT");
        Bundle bundle = new Bundle();
        bundle.putString("SEND_MSG_BUNDLE_REQUEST_LOGOUT_TICKETNO", random);
        entity.bundle = bundle;
        Bundle data = msgRequest.getData();
        data.putParcelable("KEY_EXTRA_REQUEST_ENTITY", entity);
        // The receiving side answers through this Messenger.
        msgRequest.replyTo = replyMessenger;
        reDispatchMsger.send(msgRequest);
        // 消息发出后放入 HashMap 缓存
        entityHashMap.put(entity.type, entity);
    }

    @Override
    public void receiveFindPhoneMessage(Message reply, ILogoutTransferCallback callback) {
        // Stored first because checkErrorMessage and both handlers read the field.
        setCallback(callback);
        // Set before getParcelable so the bundle can unparcel the UCLogoutTransferEntity class.
        reply.getData().setClassLoader(BaseApp.mContext.getClassLoader());
        UCLogUtil.e("replyPkgName = " + reply.getData()
                .getString("KEY_EXTRA_REQUEST_PACKAGENAME"));

        UCLogoutTransferEntity entity = reply.getData()
                .getParcelable("KEY_EXTRA_REQUEST_ENTITY");

        // 检查错误消息
        if (checkErrorMessage(reply, entity)) {
            // 出现错误后 返回
            return;
        }

        // 管理不同的请求回复
        if ("TYPE_REQUEST_IS_NEED_VERIFY_PWD"
                .equalsIgnoreCase(entity.type)) {
            // Types match ignoring case. An entity whose type matches neither constant gets no
            // callback.
            handleVerifyPwdReply(entity);
        } else if ("TYPE_REQUEST_REQUEST_LOGOUT"
                .equalsIgnoreCase(entity.type)) {
            handleLogoutReply(entity);
        }
    }

    // 检查错误消息
    private boolean checkErrorMessage(Message reply, UCLogoutTransferEntity entity) {
        // Returns true when the reply was handled as an error and the caller must stop. what 506
        // always reports dispatchError. what 676 with an entity reports isNeedVerifyPwd, while 676
        // without one falls through to the null check. Any other what reports dispatchError only
        // when entity is null. Example: what 0 with a valid entity returns false and the reply is
        // routed by type.
        boolean isErrorMsg = true;
        // 首先检查错误消息
        switch (reply.what) {
            case 506:
                isErrorMsg = true;
                UCLogUtil.e("exception : ERROR_WHAT_REQUEST_DATA_NULL || entity == null");
                callback.dispatchError();
                return isErrorMsg;

            case 676:
                // entity 为空时按数据为空处理
                if (entity == null) {
                    break;
                }
                isErrorMsg = true;
                UCLogUtil.e("exception : ERROR_WHAT_REQUEST_MODULE_ISNEED_VERIFY_PWD");
                callback.isNeedVerifyPwd();
                return isErrorMsg;

            default:
                break;
        }
        // 然后检查 entity 为空
        if (entity == null) {
            isErrorMsg = true;
            UCLogUtil.e("exception : ERROR_WHAT_REQUEST_DATA_NULL || entity == null");
            callback.dispatchError();
        } else {
            isErrorMsg = false;
        }

        return isErrorMsg;
    }

    /**
     * 注销结果的回复
     */
    private void handleLogoutReply(UCLogoutTransferEntity entity) {
        // Same order as the verify-password handler: timer first, then a boolean result that
        // defaults to false when the key is missing.
        callback.timerForLogout();
        boolean isSuccess = entity.bundle
                .getBoolean("REPLY_MSG_BUNDLE_RESULT_LOGOUT_TICKETNO_ISSUCCESS");
        callback.receiveFindPhoneLogoutResult(isSuccess);
    }

    /**
     * 发送是否需要校验密码的请求
     *
     * @throws RemoteException
     */
    @Override
    public void getLogoutTransferEntity(Messenger replyMessenger, Messenger reDispatchMsger,
            HashMap<String, Parcelable> entityHashMap) throws RemoteException {
        // Unlike the ticket overload, the entity carries no bundle of its own. It is likewise
        // cached by type only after a successful send.
        Message msgRequest = Message.obtain();
        UCLogoutTransferEntity entity = new UCLogoutTransferEntity(BaseApp.mContext,
                "TYPE_REQUEST_IS_NEED_VERIFY_PWD");
        Bundle data = msgRequest.getData();
        data.putParcelable("KEY_EXTRA_REQUEST_ENTITY", entity);
        msgRequest.replyTo = replyMessenger;

        reDispatchMsger.send(msgRequest);
        // 消息发出后放入 HashMap 缓存
        entityHashMap.put(entity.type, entity);
    }
}
