/*
 * Tracks one external bind request. bindFromIntent takes a reply Messenger from the launch intent
 * and marks the session bound only if one exists and a default account with a name is logged in;
 * otherwise it shows a not-logged-in toast and finishes the activity. While bound,
 * sendBindCanceled posts a cancel result with the current bind info back through that Messenger,
 * and reset clears the Messenger and the bound flag. getToken looks up the token for the account
 * captured at bind time.
 */
package com.platform.usercenter.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;

import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.newcommon.R;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.AccountResult;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.webview.UrlConfig;

/**
 * Holds state for an external binding request received via intent.
 */
class ExternalBindSession {

    private Messenger replyMessenger = null;
    /**
     * Set only after a Messenger arrived and a named default account was found; cleared by reset
     * or a failed account check.
     */
    private boolean bound = false;
    /**
     * Captured from the default account in bindFromIntent; reset does not clear it, so it keeps
     * its last value.
     */
    private String accountName;

    String getAccountName() {
        return accountName;
    }

    /** The bound account's token (the re-sign-in page is opened with it). */
    String getToken() {
        // Reads the token from the database on every call, keyed by accountName, which is still
        // null before any successful bind.
        return NewDBHandlerHelper.getTokenByName(accountName);
    }

    boolean isBound() {
        return bound;
    }

    void reset() {
        replyMessenger = null;
        bound = false;
    }

    void sendBindCanceled() {
        // Does nothing unless bound, so a page opened without a bind request sends no reply.
        if (bound) {
            AccountResult result = new AccountResult(
                    30001004, "bind cancle",
                    NewDBHandlerHelper.getBindInfo());
            sendResult(result);
        }
    }

    /**
     * Extract the reply messenger from the launch intent and make sure an account is logged in.
     */
    void bindFromIntent(Intent launchIntent, Activity activity) {
        replyMessenger = (Messenger) launchIntent.getParcelableExtra(UrlConfig.KEY_BIND_MESSENGER);
        if (replyMessenger != null) {
            bound = true;
        }
        if (bound) {
            DBAccountEntity accountEntity = NewDBHandlerHelper.getDefaultAccount();
            if (accountEntity == null || TextUtils.isEmpty(accountEntity.accountName)) {
                CustomToast.showToast(activity, R.string.error_of_unlogin);
                // Cleared before finishing, so a later sendBindCanceled sends nothing.
                bound = false;
                activity.finish();
            } else {
                accountName = accountEntity.accountName;
            }
        }
    }

    private void sendResult(AccountResult param) {
        // Returns quietly without a Messenger or result; a failed send, such as when the receiving
        // side is gone, is caught and only logged.
        if (replyMessenger == null || param == null) return;
        Message msg = Message.obtain(null, 40001000);
        Bundle b = new Bundle();
        // The result travels as JSON under KEY_BIND_RESULT inside a message with a fixed what
        // code.
        b.putString(UrlConfig.KEY_BIND_RESULT, AccountResult.toJson(param));
        msg.setData(b);
        try {
            replyMessenger.send(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
