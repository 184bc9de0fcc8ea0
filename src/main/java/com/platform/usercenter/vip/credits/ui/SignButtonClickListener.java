/*
 * Reloads the sign screen on click. With a default account whose account name is non-empty, it
 * requests both the page info and the exchange gifts with that account's auth token; otherwise the
 * activity closes.
 */
package com.platform.usercenter.vip.credits.ui;

import android.text.TextUtils;
import android.view.View;

import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;

class SignButtonClickListener implements View.OnClickListener {

    final SignActivity activity;

    SignButtonClickListener(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        if (account != null && !TextUtils.isEmpty(account.accountName)) {
            activity.loadPageInfo(account.authToken);
            activity.loadExchangeGifts(account.authToken);
        } else {
            activity.finish();
        }
    }
}
