/*
 * Fills verification result entities and delivers them to a remote Messenger as a parcelable in a
 * Message's data Bundle. The three send*Result helpers share one shape. Each fills in or creates
 * the entity, forces success false and an empty resultData, and stamps a fixed result code for
 * cancel, failure or invalid token. It then hands off to sendThirdCallbackMsg.
 */
package com.platform.usercenter.safe;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.oppo.usercenter.sdk.UCVerifyResultEntity;
import com.platform.usercenter.common.lib.utils.UCLogUtil;

public class VerifyResultSender {

    public static void sendCancelResult(String message, UCVerifyResultEntity entity, Messenger messenger) {
        // When the caller passes an entity, it is changed in place: the caller's object keeps the
        // overwritten message, success, resultData and resultCode.
        if (entity == null) {
            entity = new UCVerifyResultEntity();
        }
        entity.message = message;
        entity.success = false;
        entity.resultData = "";
        entity.resultCode = "VERIFY_RESULT_CODE_CANCEL";
        sendThirdCallbackMsg(entity, messenger);
    }

    public static void sendFailedResult(String message, UCVerifyResultEntity entity, Messenger messenger) {
        if (entity == null) {
            entity = new UCVerifyResultEntity();
        }
        entity.message = message;
        entity.success = false;
        entity.resultData = "";
        entity.resultCode = "VERIFY_RESULT_CODE_FAILED";
        sendThirdCallbackMsg(entity, messenger);
    }

    public static void sendTokenInvalidResult(String message, UCVerifyResultEntity entity, Messenger messenger) {
        if (entity == null) {
            entity = new UCVerifyResultEntity();
        }
        entity.message = message;
        entity.success = false;
        entity.resultData = "";
        entity.resultCode = "VERIFY_RESULT_CODE_TOKEN_INVALID";
        sendThirdCallbackMsg(entity, messenger);
    }

    public static void sendThirdCallbackMsg(UCVerifyResultEntity ucVerifyResultEntity, Messenger messager) {
        if (ucVerifyResultEntity == null) {
            ucVerifyResultEntity = new UCVerifyResultEntity();
        }
        UCLogUtil.i("sendThirdCallbackMsg = " + ucVerifyResultEntity.toString());
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_REQUEST_INTENT_EXTRA_VERIFY_RESULT", ucVerifyResultEntity);
        // With a null messenger the entity is logged but nothing is sent, and no error is
        // reported.
        if (messager != null) {
            Message obtain = Message.obtain();
            obtain.setData(bundle);
            try {
                messager.send(obtain);
            } catch (RemoteException e) {
                // A RemoteException, as when the receiving process has died, is printed and
                // swallowed, so callers are never told that delivery failed.
                e.printStackTrace();
            }
        }
    }

}
