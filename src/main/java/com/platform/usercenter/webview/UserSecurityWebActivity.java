/*
 * Shows a security web page for an account and closes with a result code. createFragment reads the
 * intent extras and starts the bind helper. When the helper is bound, it registers for home key
 * presses and fetches a bind-mobile URL with the account's token. loadWebFragment waits until
 * securityUrl is set in that case, and getUrl2 serves it. finishWithResult picks code 452 with a
 * logout, or 352.
 */
package com.platform.usercenter.webview;

import android.content.Intent;
import android.os.Message;
import android.view.MenuItem;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.session.logout.LogoutManager;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.protocol.GetBusinessUrlProtocol;
import com.platform.usercenter.support.webview.WebviewLoadingActivity;

@Deprecated
public class UserSecurityWebActivity extends WebviewLoadingActivity implements SecurityResultListener {

    private boolean isFindPwdLogout = false;
    private boolean cleanDataOnExit;
    ExternalBindSession helper;
    String securityUrl;

    /**
     * Only a bound helper registers the home key listener and clears securityUrl, so loading waits
     * for the fetched URL instead of the intent's.
     */
    private void initSecurityHelper(Intent intent) {
        helper = new ExternalBindSession();
        helper.bindFromIntent(intent, this);
        if (helper.isBound()) {
            registerHomeKeyPress();
            securityUrl = null;
            fetchBindMobileUrl();
        }
    }

    private void fetchBindMobileUrl() {
        showLoadingDialog(false);
        // The token is looked up from the account name held by the helper; UserSecurityUrlCallback
        // receives the reply.
        GetBusinessUrlProtocol.GetUrlParam param = new GetBusinessUrlProtocol.GetUrlParam(NewDBHandlerHelper.getTokenByName(helper.getAccountName()),
            "bindMobile");
        new GetBusinessUrlProtocol().sendRequestByJson(this.hashCode(), param, new UserSecurityUrlCallback(this));
    }

    @Override
    public void loadWebFragment() {
        // Skips loading while a bound helper still has no URL; a later call can load once
        // securityUrl is set.
        if (helper.isBound() && securityUrl == null) {
            return;
        }
        super.loadWebFragment();
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed when there is no fragment or fragment.isAvailable() is true; only a
        // false result lets the activity handle it.
        if (fragment == null || fragment.isAvailable()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (helper != null) {
            helper.reset();
        }
    }

    @Override
    public void onHomeKeyPress() {
        super.onHomeKeyPress();
        // Without a helper, the press is passed to super only; with one, the bind is reported as
        // canceled and the activity closes.
        if (helper == null) {
            return;
        }
        helper.sendBindCanceled();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button follows the same rule as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistered on every stop, although registration happens only for a bound helper.
        unRegisterHomeKeyPress();
    }

    @Override
    protected String getUrl2() {
        return securityUrl;
    }

    @Override
    public void finishWithResult() {
        // The FINDPWD_2_LOGOUT extra chooses the path: it logs out with the clean-data extra and
        // returns 452, otherwise it returns 352.
        if (isFindPwdLogout) {
            LogoutManager.getInstance().getHandler().logout(BaseApp.mContext
                , cleanDataOnExit);
            setResult(452);
        } else {
            setResult(352);
        }
        finish();
    }

    @Override
    protected void createFragment() {
        fragment = new FragmentSecurityWebViewLoading();
        Intent intent = getIntent();
        // The extras are read before initSecurityHelper, which may clear securityUrl when the
        // helper is bound.
        isFindPwdLogout = intent.getBooleanExtra("FINDPWD_2_LOGOUT", false);
        cleanDataOnExit = intent.getBooleanExtra("activity_extra_key_flag_clean_data", false);
        securityUrl = intent.getStringExtra("USER_SECURITY_REQ_URL");
        initSecurityHelper(intent);
    }

    @Override
    protected void handlerServerMessage(Message messageForm) {
    }
}
