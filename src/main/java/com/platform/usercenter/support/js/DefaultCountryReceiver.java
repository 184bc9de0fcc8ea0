/*
 * Relays a default country from a local broadcast to a page's JS callback. onReceive acts only on
 * the RECEIVE_DEFAULT_COUNTRY action and forwards the parcelled country to
 * Data2JSMethod.setCountryJSCallback unless RESULT_CANCELED is true. It then unregisters itself,
 * so each instance answers at most once.
 */
package com.platform.usercenter.support.js;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.jsbridge.JsCallback;
import com.platform.usercenter.support.country.SupportCountriesProtocol;

/**
 * Default country receiver.
 */
final class DefaultCountryReceiver extends BroadcastReceiver {

    final JsCallback callback;

    DefaultCountryReceiver(JsCallback jsCallback) {
        callback = jsCallback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // equalsIgnoreCase is called on the constant, so an intent with a null action just falls
        // through.
        if ("RECEIVE_DEFAULT_COUNTRY".equalsIgnoreCase(intent.getAction())) {

            if (!intent.getBooleanExtra("RESULT_CANCELED", false)) {
                SupportCountriesProtocol.Country country = intent.getParcelableExtra("RECEIVE_DEFAULT_COUNTRY");
                Data2JSMethod.setCountryJSCallback(country, callback);
            }
            // Unregistering also runs on cancel, so a cancelled request still releases the
            // receiver.
            LocalBroadcastManager.getInstance(BaseApp.mContext).unregisterReceiver(this);
        }
    }
}
