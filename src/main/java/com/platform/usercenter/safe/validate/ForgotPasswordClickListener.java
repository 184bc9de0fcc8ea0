/*
 * Opens the find-password business URL when the forgot-password link is tapped, passing the
 * default account's auth token. Progress and errors come back through a find-password listener.
 * That listener reaches the dialog and the activity through the fields held here.
 */
package com.platform.usercenter.safe.validate;

import android.view.View;

import com.platform.usercenter.support.businessurl.BusinessUrlLauncher;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.ui.BaseCommonActivity;

class ForgotPasswordClickListener implements View.OnClickListener {
    final BaseCommonActivity activity;
    final DBAccountEntity account;
    final PasswordValidateDialog owner;

    ForgotPasswordClickListener(PasswordValidateDialog owner, BaseCommonActivity activity, DBAccountEntity account) {
        this.owner = owner;
        this.activity = activity;
        this.account = account;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        BusinessUrlLauncher.requestUrlWithListener(this.activity, new FindPasswordListener(this), this.account.authToken, "findPassword");
    }
}
