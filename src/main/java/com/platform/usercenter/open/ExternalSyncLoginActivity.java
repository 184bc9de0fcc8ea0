/*
 * Runs a login from a ticket passed in the launching intent, as a translucent screen with no
 * action bar. initData reads the ticket; if it is present, a loading dialog is shown and the
 * ticket is sent through ExternalSyncLoginProtocol, and ExternalSyncLoginCallback receives the
 * answer. finishWithResult is the exit that reports success or an error message to the caller. A
 * missing intent or empty ticket finishes the activity at once without setting a result.
 */
package com.platform.usercenter.open;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.oppo.usercenter.R;
import com.platform.usercenter.account.domain.interactor.login.ExternalSyncLoginProtocol;
import com.platform.usercenter.support.ui.BaseCommonActivity;

public class ExternalSyncLoginActivity extends BaseCommonActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme and the status-bar fields are set before super.onCreate, so they are in place
        // when the base activity builds its window.
        setTheme(R.style.ColorTranslucentHasActionBarStyle);
        mStatusBarBkgColor = android.R.color.transparent;
        mIsNeedRedrawTranslucentBar = true;
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        initData();
    }


    private void initData() {
        Intent intent = getIntent();

        if (intent == null) {
            finish();
            return;
        }

        String loginTicket = intent.getStringExtra("extra_action_loginTicket_key");
        if (TextUtils.isEmpty(loginTicket)) {
            finish();
            return;
        }

        //自动登录
        startSyncLogin(loginTicket);

    }


    private void startSyncLogin(String loginTicket) {
        showLoadingDialog(false);
        ExternalSyncLoginProtocol externalSyncLoginProtocol = new ExternalSyncLoginProtocol();
        ExternalSyncLoginProtocol.ExternalSyncLoginProtocolParam protocolParam = new ExternalSyncLoginProtocol.ExternalSyncLoginProtocolParam(loginTicket);
        externalSyncLoginProtocol.sendRequestByJson(this.hashCode(), protocolParam, new ExternalSyncLoginCallback(this));
    }

    /**
     * The caller receives result code 2000 with the isSuccess and errMsg extras, and the activity
     * finishes immediately after.
     */
    final void finishWithResult(boolean isSuccess, String errMsg) {
        Intent dataIntent = new Intent();
        dataIntent.putExtra("isSuccess", isSuccess);
        dataIntent.putExtra("errMsg", errMsg);
        setResult(2000, dataIntent);
        finish();
    }
}
