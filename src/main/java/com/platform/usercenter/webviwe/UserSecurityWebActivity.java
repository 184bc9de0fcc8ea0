/*
 * Hosts a security web page, loading either the URL passed in the intent or, when a mobile number
 * must first be bound, a bind-mobile URL fetched from the server. initFromIntent reads the extras
 * and creates a SecurityRedirectHelper that decides whether the fetch is needed. While it is
 * needed, the showWebViewFragment override holds back the page, and the success callback shows it
 * by calling the base method directly. getLoadUrl serves whichever URL securityUrl holds at that
 * moment, and the helper is released on destroy or cancelled on a home-key press.
 */
package com.platform.usercenter.webviwe;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.MenuItem;

import com.platform.usercenter.ac.support.net.CommonResponse;
import com.platform.usercenter.ac.support.network.ResponseCallback;
import com.platform.usercenter.ac.support.protocol.GetBusinessUrlProtocol;
import com.platform.usercenter.ac.utils.ErrorCodeChecker;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.webview.FragmentWebLoadingBase;
import com.platform.usercenter.support.webview.WebviewLoadingActivity;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.webview.FragmentSecurityWebViewLoading;
import com.platform.usercenter.webview.WebViewSecurityCallback;

@Deprecated
public class UserSecurityWebActivity extends WebviewLoadingActivity implements WebViewSecurityCallback {
    private SecurityRedirectHelper securityRedirectHelper;
    private boolean logoutFlag = false;
    /**
     * Starts as the intent's USER_SECURITY_REQ_URL and is replaced by the fetched URL once the
     * bind-mobile request succeeds; getLoadUrl returns it.
     */
    private String securityUrl;

    private void handleIntent(Intent intent) {
        // A fresh helper is built on each call, so any earlier instance is dropped without being
        // released.
        SecurityRedirectHelper securityRedirectHelper = new SecurityRedirectHelper();
        this.securityRedirectHelper = securityRedirectHelper;
        securityRedirectHelper.init(intent, this);
        if (this.securityRedirectHelper.needBindMobile()) {
            prepareLoading();
            requestBindMobileUrl();
        }
    }

    /**
     * Sends the secondary token with the "bindMobile" business type, tagged with this activity's
     * hashCode; only a success carrying a non-empty requestUrl leads to a shown page.
     */
    private void requestBindMobileUrl() {
        showLoadingDialog(false);
        new GetBusinessUrlProtocol().sendRequest(hashCode(), new GetBusinessUrlProtocol.GetUrlParam(NewDBHandlerHelper.getSecondaryToken(this), "bindMobile"), new ResponseCallback<CommonResponse<GetBusinessUrlProtocol.GetUrlResult>>() {
            @Override
            public void onSuccess(CommonResponse<GetBusinessUrlProtocol.GetUrlResult> commonResponse) {
                UserSecurityWebActivity.this.hideLoadingDialog();
                if (UserSecurityWebActivity.this.isFinishing()) {
                    return;
                }
                // A null response returns quietly, leaving no page and no error state.
                if (commonResponse == null) {
                    return;
                }
                if (commonResponse.isSuccess()) {
                    // A success without a usable URL is treated as a client failure with code 3.
                    if (commonResponse.data == null || TextUtils.isEmpty(commonResponse.data.requestUrl)) {
                        UserSecurityWebActivity.this.clientFailStatus(3);
                        return;
                    } else {
                        UserSecurityWebActivity.this.securityUrl = commonResponse.data.requestUrl;
                        // Calls the base method directly because this class's override does
                        // nothing while a mobile binding is still needed.
                        UserSecurityWebActivity.super.showWebViewFragment();
                        return;
                    }
                }
                CommonResponse.ErrorResp errorResp = commonResponse.error;
                if (errorResp == null) {
                    return;
                }
                // Auth errors go to handleAuthError with the helper's redirect target; other
                // errors show the client failure state (code 3) when there is no message,
                // otherwise the server-error state plus a toast of that message.
                if (ErrorCodeChecker.isAuthError(errorResp.code)) {
                    UserSecurityWebActivity.this.handleAuthError(UserSecurityWebActivity.this.securityRedirectHelper.getRedirectTarget());
                } else if (TextUtils.isEmpty(errorResp.message)) {
                    UserSecurityWebActivity.this.clientFailStatus(3);
                } else {
                    UserSecurityWebActivity.this.onServerError();
                    ToastUtils.showToast(UserSecurityWebActivity.this, errorResp.message);
                }
            }

            @Override
            public void onFail(int i) {
                // Transport failures pass their code to clientFailStatus unless the activity is
                // already finishing.
                if (UserSecurityWebActivity.this.isFinishing()) {
                    return;
                }
                UserSecurityWebActivity.this.clientFailStatus(i);
            }
        });
    }

    @Override
    protected void handlerServerMessage(Message message) {
    }

    @Override
    protected void initFromIntent() {
        // Uses the security-specific fragment, which onBackPressed later asks to consume back
        // presses.
        this.webFragment = new FragmentSecurityWebViewLoading();
        Intent intent = getIntent();
        this.logoutFlag = intent.getBooleanExtra("FINDPSD_2_LOGOUT", false);
        intent.getBooleanExtra("activity_extra_key_flag_clean_data", false);
        this.securityUrl = intent.getStringExtra("USER_SECURITY_REQ_URL");
        handleIntent(intent);
    }

    @Override
    protected String getLoadUrl() {
        return this.securityUrl;
    }

    @Override
    public void onBackPressed() {
        FragmentWebLoadingBase fragmentWebLoadingBase = this.webFragment;
        // The fragment gets the first chance to handle back; the activity closes only when it
        // declines, and a null fragment makes back do nothing.
        if (fragmentWebLoadingBase != null && !fragmentWebLoadingBase.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        SecurityRedirectHelper securityRedirectHelper = this.securityRedirectHelper;
        if (securityRedirectHelper != null) {
            securityRedirectHelper.release();
        }
    }

    @Override
    public void onHomeKeyPress() {
        super.onHomeKeyPress();
        SecurityRedirectHelper securityRedirectHelper = this.securityRedirectHelper;
        // Cancel and finish happen only once the helper exists, that is, after initFromIntent has
        // run.
        if (securityRedirectHelper != null) {
            securityRedirectHelper.cancel();
            finish();
        }
    }

    @Override // android.app.Activity
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Routes the toolbar up button through onBackPressed, so it follows the same
        // fragment-first handling.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override // android.app.Activity
    protected void onStop() {
        super.onStop();
        handleStop();
    }

    // When the bind-mobile URL has to be fetched first, the page is shown once the request succeeds
    @Override
    protected void showWebViewFragment() {
        // Assumes initFromIntent already ran, since the helper is used here without a null check.
        if (!this.securityRedirectHelper.needBindMobile()) {
            super.showWebViewFragment();
        }
    }
}
