/*
 * Shows the web-based OAuth authorisation page and reports its outcome to the calling app through
 * the Messenger passed in the launching intent. The request and the Messenger are read before the
 * base activity is created. When the page finishes it sends message 606 carrying a JSFinishEvent.
 * A matching authentication event then becomes either a code or token result sent by
 * OMSOAuthResponse, or a failure. Back presses and failed checks report a failure code and close
 * the screen.
 */
package com.platform.oms.oauth;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;

import com.platform.oms.bean.OMSOAuthRequest;
import com.platform.oms.bean.OMSOAuthResponse;
import com.platform.oms.oauth.tool.AuthCheck;
import com.platform.oms.oauth.tool.AuthError;
import com.platform.oms.ui.LoadingWebActivity;
import com.platform.oms.ui.js.JSCommondMethod;

/**
 * OMS Oauth authorization screen
 *
 * This Activity class inherit from {@link com.platform.oms.ui.LoadingWebActivity}<br/>
 */

public class OMSOAuthActivity extends LoadingWebActivity {

    private static final String TAG = OMSOAuthActivity.class.getSimpleName();
    // the request object transferred to SDK
    private OMSOAuthRequest mAuthRequest;
    // the remote handler,used to send the result of execute,the handler object is create by the thirdpart.
    private Messenger mRemoteReqMessenger;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // a restored instance is closed instead of being shown again
        if (savedInstanceState != null) {
            finish();
        }
        initData();
        // The fields are filled before LoadingWebActivity.onCreate runs, so any failure report
        // from initData is sent before the base class onCreate.
        super.onCreate(savedInstanceState);
    }

    private void initData() {
        this.mAuthRequest = getIntent().getParcelableExtra("EXTRA_AUTH_REQUET_ENTITY");
        this.mRemoteReqMessenger = getIntent().getParcelableExtra("EXYRA_THIRDPART_HANDLER");
        if (AuthCheck.isUnavailable(mAuthRequest)) {
            // Reports failure and finishes. Execution continues; a null request is reported with
            // an empty request tag.
            sendFailMsg(AuthError.ERROR_AUTH_GETTOKEN_FAIL);
        }
    }


    /**
     * Authorize success
     * @param result : js返回的结果；
     */
    private void onAuthSuccess(final String result) {
        if (TextUtils.isEmpty(result)) {
            sendFailMsg(AuthError.ERROR_AUTH_EMPTY_OPERATERESULT);
            return;
        }
        // A responseType of exactly "code" yields a code result; any other value, including null,
        // is parsed as a token result.
        if (TextUtils.equals("code", mAuthRequest.responseType)) {
            OMSOAuthResponse.OMSAuthCodeResult codeResult = OMSOAuthResponse.OMSAuthCodeResult.fromJson(result);
            OMSOAuthResponse.sendAuthSuccessCallback(codeResult, verifyRequestTag(mAuthRequest.requestTag), mRemoteReqMessenger);
        } else {
            OMSOAuthResponse.OMSAuthTokenResult tokenResult = OMSOAuthResponse.OMSAuthTokenResult.fromJson(result);
            OMSOAuthResponse.sendAuthSuccessCallback(tokenResult, verifyRequestTag(mAuthRequest.requestTag), mRemoteReqMessenger);
        }
    }

    /**
     * Authorized false
     */
    private void sendFailMsg(AuthError error) {
        // Every failure path ends here, so reporting a failure always finishes the activity.
        OMSOAuthResponse.sendAuthFailCallback(error.getErrorCode(), error.getErrorMessage(), verifyRequestTag(mAuthRequest == null ? null : mAuthRequest.requestTag), mRemoteReqMessenger);
        finish();
    }

    /**
     * Maps null and empty to "", so callbacks never carry a null tag.
     */
    private String verifyRequestTag(String requestTag) {
        return TextUtils.isEmpty(requestTag) ? "" : requestTag;
    }

    @Override
    protected void handlerServerMessage(Message message) {
        switch (message.what) {
            case 606:
                JSCommondMethod.JSFinishEvent finishEvent = (JSCommondMethod.JSFinishEvent) message.obj;
                // Only events whose tag equals the hashCode of this screen's WebView are acted on.
                // Other events, and events of any type other than authentication, still fall
                // through to finish without a callback.
                if (finishEvent != null && mFragmentWebViewLoading.getWebView() != null && finishEvent.eventTag == mFragmentWebViewLoading.getWebView().hashCode()) {
                    JSCommondMethod.JSFinishEvent.JSFinishOperate jsFinishOperate = finishEvent.operate;
                    if (jsFinishOperate != null) {
                        if ("authentication".equals(jsFinishOperate.operateType)) {
                            if (jsFinishOperate.operateSuccess) {
                                onAuthSuccess(jsFinishOperate.operateResult);
                            } else {
                                sendFailMsg(AuthError.ERROR_AUTH_GETTOKEN_FAIL);
                            }
                        }
                    }
                }
                // On success onAuthSuccess does not finish, so this call closes the screen; after
                // a failure it runs a second time.
                finish();
                break;
            default:
                super.handlerServerMessage(message);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called; sendFailMsg reports the cancel and finishes instead.
        sendFailMsg(AuthError.ERROR_AUTH_CANCEL);
    }
}
