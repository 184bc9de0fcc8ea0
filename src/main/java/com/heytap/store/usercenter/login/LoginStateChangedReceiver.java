/*
 * reg stores the listener and subscribes this receiver to the single login action; onReceive then
 * forwards each matching broadcast as a login success.
 */
package com.heytap.store.usercenter.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.heytap.store.usercenter.OnLoginStateChangedListenerImp;

/** Receives the account app's login broadcast and tells the listener. */
public class LoginStateChangedReceiver extends BroadcastReceiver {
    public static final String ACTION_ACCOUNT_LOGIN = "com.usercenter.action.receiver.account_login";
    private OnLoginStateChangedListenerImp mListener;

    /**
     * Calling reg again replaces the stored listener.
     */
    public void reg(Context context, OnLoginStateChangedListenerImp listener) {
        mListener = listener;
        context.registerReceiver(this, new IntentFilter(ACTION_ACCOUNT_LOGIN));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent, another action or a missing listener is ignored, and no logout or token
        // change is ever reported from here.
        if (mListener != null && intent != null && ACTION_ACCOUNT_LOGIN.equals(intent.getAction())) {
            mListener.onLoginSuccess();
        }
    }
}
