/*
 * Dialog-styled variant of the web OAuth screen. It reads the request and the caller's Messenger
 * from the intent, loads the authorisation page, and turns the page's finish message 606 into a
 * code or token success or a failure sent through OMSOAuthResponse. Unlike OMSOAuthActivity, it
 * reports an unavailable request as ERROR_AUTH_UNAVAILABLE and a declined page as
 * ERROR_AUTH_REFUSEE. It closes with the dialog animations and treats the dialog's own cancel like
 * a back press.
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
import com.platform.oms.ui.LoadingWebDialogActivity;
import com.platform.oms.ui.js.JSCommondMethod;

/**
 * OMS Oauth authorization screen
 *
 * This Activity class inherit from {@link LoadingWebDialogActivity}<br/>
 */
public class OMSOAuthDialogActivity extends LoadingWebDialogActivity {

    private static final String TAG = OMSOAuthDialogActivity.class.getSimpleName();
    // the request object transferred to SDK
    private OMSOAuthRequest mAuthRequest;
    // the remote handler,used to send the result of execute,the handler object was create by the thirdpart.
    private Messenger mRemoteReqMessenger;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A restored instance finishes, but initData and super.onCreate still run afterwards.
        if (savedInstanceState != null) {
            finish();
        }
        initData();
        super.onCreate(savedInstanceState);
    }

    private void initData() {
        this.mAuthRequest = getIntent().getParcelableExtra("EXTRA_AUTH_REQUET_ENTITY");
        this.mRemoteReqMessenger = getIntent().getParcelableExtra("EXYRA_THIRDPART_HANDLER");
        if (AuthCheck.isUnavailable(mAuthRequest)) {
            // Execution continues after this call; a null request is reported with an empty
            // request tag.
            sendFailMsg(AuthError.ERROR_AUTH_UNAVAILABLE);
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
        // Any responseType other than exactly "code", null included, is parsed as a token result;
        // an empty result has already been reported as a failure above.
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
        // Each failure path ends here, so a reported failure always finishes the dialog; the
        // request tag is passed as "" when the request is null or has no tag.
        OMSOAuthResponse.sendAuthFailCallback(error.getErrorCode(), error.getErrorMessage(), verifyRequestTag(mAuthRequest == null ? null : mAuthRequest.requestTag), mRemoteReqMessenger);
        finish();
    }


    private String verifyRequestTag(String requestTag) {
        return TextUtils.isEmpty(requestTag) ? "" : requestTag;
    }

    @Override
    protected void handlerServerMessage(Message message) {
        switch (message.what) {
            case 606:
                JSCommondMethod.JSFinishEvent finishEvent = (JSCommondMethod.JSFinishEvent) message.obj;
                // Events tagged for another WebView, or of another operate type, get no callback
                // but still reach finish below.
                if (finishEvent != null && mFragmentWebViewLoading.getWebView() != null && finishEvent.eventTag == mFragmentWebViewLoading.getWebView().hashCode()) {
                    JSCommondMethod.JSFinishEvent.JSFinishOperate jsFinishOperate = finishEvent.operate;
                    if (jsFinishOperate != null) {
                        if ("authentication".equals(jsFinishOperate.operateType)) {
                            if (jsFinishOperate.operateSuccess) {
                                onAuthSuccess(jsFinishOperate.operateResult);
                            } else {
                                sendFailMsg(AuthError.ERROR_AUTH_REFUSEE);
                            }
                        }
                    }
                }
                // After a success, onAuthSuccess leaves closing to this finish; after a failure,
                // sendFailMsg has already called finish once.
                overridePendingTransition(R.anim.nx_center_dialog_enter, R.anim.nx_center_dialog_exit);
                finish();
                break;
            default:
                super.handlerServerMessage(message);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        sendFailMsg(AuthError.ERROR_AUTH_CANCEL);
    }

    @Override
    protected void onUserCancel() {
        // The dialog's cancel action reports the same ERROR_AUTH_CANCEL as a back press.
        sendFailMsg(AuthError.ERROR_AUTH_CANCEL);
    }

}
