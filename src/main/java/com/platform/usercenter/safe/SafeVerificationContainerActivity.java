/*
 * Serves as a container screen that receives a verify request through its intent, checks the
 * request and the network, and queries verification status from the server through a callback
 * bound to this activity. The result is either shown in a dialog through PasswordValidateManager
 * or passed to SafeVerificationMainActivity. Dialog outcomes arrive as EventBus events: success
 * leads to a process-token query, and failures are sent back through replyMessenger by
 * VerifyResultSender before the screen finishes. A token refresh started through
 * ResignInController reports back through handlerServerMessage, which either restarts the status
 * query or ends with a token-invalid result.
 */
package com.platform.usercenter.safe;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;

import com.oppo.usercenter.R;
import com.oppo.usercenter.sdk.UCVerifyRequestEntity;
import com.oppo.usercenter.sdk.UCVerifyResultEntity;
import com.platform.usercenter.common.helper.NetInfoHelper;
import com.platform.usercenter.open.ResignInController;
import com.platform.usercenter.safe.event.DialogValidateOperateEvent;
import com.platform.usercenter.safe.event.DialogValidateResultEvent;
import com.platform.usercenter.safe.parser.SafeGetVerificationStatusProtocol;
import com.platform.usercenter.safe.validate.PasswordValidateManager;
import com.platform.usercenter.support.AppInfoManager;
import com.platform.usercenter.support.ui.BaseCommonActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SafeVerificationContainerActivity extends BaseCommonActivity {

    /**
     * Created on the first startHelperFlow call and reused after that.
     */
    private ResignInController verifyHelper;
    UCVerifyRequestEntity requestEntity;
    /**
     * Starts out as a cancel result; initData copies the request id and token into it, and every
     * result sent from this class carries it.
     */
    UCVerifyResultEntity resultEntity;
    /**
     * The messenger from the validated request; every result after validation is sent to it.
     */
    Messenger replyMessenger;
    /**
     * Created only after the request and network checks pass, which is why onDestroy checks it for
     * null.
     */
    PasswordValidateManager dialogManager;


    private void initData() {
        resultEntity = new UCVerifyResultEntity("", "", false,
                getString(R.string.uc_safe_verification_validate_result_cancel),
                "", "VERIFY_RESULT_CODE_CANCEL");
        requestEntity = getIntent().getParcelableExtra("KEY_REQUEST_INTENT_EXTRA_VERIFY_REQUEST");
        // The messenger, token and requestId are all required; if any is missing, the failure is
        // sent to whatever messenger exists and the screen closes.
        if (requestEntity == null || requestEntity.messenger == null || TextUtils.isEmpty(requestEntity.token) || TextUtils.isEmpty(requestEntity.requestId)) {
            // replyMessenger is only assigned further down, so this failure is sent to the
            // request's messenger when there is one.
            VerifyResultSender.sendFailedResult("传入参数异常", resultEntity, requestEntity != null ? requestEntity.messenger : null);
            finishWithTransition();
            return;
        }

        String appInfoExtraKey = getIntent().getStringExtra("extra_action_appinfo_key");
        AppInfoManager.getInstance().loadAppInfo(appInfoExtraKey);
        replyMessenger = requestEntity.messenger;
        resultEntity.requestId = requestEntity.requestId;
        resultEntity.token = requestEntity.token;

        dialogManager = new PasswordValidateManager();

        // Without a network connection a failure result is sent before any loading dialog appears.
        if (!NetInfoHelper.isConnectNet(this)) {
            VerifyResultSender.sendFailedResult(getString(R.string.error_connect), resultEntity, replyMessenger);
            this.finishWithTransition();
            return;
        }
        showLoadingDialog(false);
        startVerify();
    }

    final void finishWithTransition() {
        finish();
        // The fade animation is applied only above API 23, for example on API 24 and later.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // 7.0动画-褪去动画
            overridePendingTransition(R.anim.theme1_zoom_fade_enter, R.anim.theme1_zoom_fade_exit);
        }
    }

    private void startVerify() {
        // Each call creates a new controller and callback; it runs again after a successful token
        // refresh.
        VerificationStatusCallback callback = new VerificationStatusCallback(this);
        SafeVerifyController controller = new SafeVerifyController();
        controller.getVerificationStatus(requestEntity.token, requestEntity.extraInfo, callback);
    }

    @Override
    protected void handlerServerMessage(Message msg) {
        switch (msg.what) {
            // The handler expects a boolean in the bundle: true restarts the status query, and
            // false sends a token-invalid result and finishes.
            case 100016:
                Bundle bundle = msg.getData();
                boolean refreshSuc = bundle.getBoolean("extra_eky_refresh_token_result");
                if (refreshSuc) {
                    startVerify();
                } else {
                    VerifyResultSender.sendTokenInvalidResult(
                            getString(R.string.uc_safe_verification_validate_result_token_invalid), resultEntity, replyMessenger);
                    finishWithTransition();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mStatusBarBkgColor = android.R.color.transparent;
        mIsNeedRedrawTranslucentBar = true;
        // These base-class fields are assigned before super.onCreate, so they are already set when
        // it runs.
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != dialogManager) {
            dialogManager.dismiss();
        }
        // The activity registers with EventBus only when a dialog is shown, so unregistering is
        // conditional.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogValidateOperateEvent(DialogValidateOperateEvent event) {
        if (event == null) {
            return;
        }
        // The flags are checked in a fixed order, and only the first one that is true takes
        // effect. For a failure, the two known reason codes map to token-invalid and cancel
        // results; any other reason is sent as the failure text.
        if (event.startRequest) {
            showLoadingDialog(false);
        } else if (event.endRequest) {
            hideLoadingDialog();
        } else if (event.reshowDialog) {
            showVerificationDialog((SafeGetVerificationStatusProtocol.GetSafeVerificationStatusResult) event.reShowDialogTag);
        } else if (event.fail) {
            if ("VERIFY_RESULT_CODE_TOKEN_INVALID".equals(event.failReson)) {
                VerifyResultSender.sendTokenInvalidResult(
                        getString(R.string.uc_safe_verification_validate_result_token_invalid), resultEntity, replyMessenger);
            } else if ("VERIFY_RESULT_CODE_CANCEL".equals(event.failReson)) {
                VerifyResultSender.sendCancelResult(
                        getString(R.string.uc_safe_verification_validate_result_cancel), resultEntity, replyMessenger);
            } else {
                VerifyResultSender.sendFailedResult(event.failReson, resultEntity, replyMessenger);
            }
            finishWithTransition();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogValidateResultEvent(DialogValidateResultEvent event) {
        if (event == null) {
            return;
        }
        // Only success is handled; loading is shown while the process token is queried.
        if (event.isSuccesss) {
            showLoadingDialog(false);
            checkProcessToken(event.processToken);
        }
    }

    /**
     * Passes the status result and the original request on, sets the container-launch extra to
     * false, and finishes this screen.
     */
    void launchMainVerification(SafeGetVerificationStatusProtocol.GetSafeVerificationStatusResult result) {
        Intent intent = new Intent();
        intent.setClass(this, SafeVerificationMainActivity.class);
        intent.putExtra("intent_extra_safe_status_result", result);
        intent.putExtra("KEY_REQUEST_INTENT_EXTRA_VERIFY_REQUEST", requestEntity);
        intent.putExtra("intent_extra_safe_launch_container", false);
        startActivity(intent);
        overridePendingTransition(R.anim.heytap_push_up_enter, R.anim.theme1_zoom_fade_exit);
        finish();
    }

    final void showVerificationDialog(SafeGetVerificationStatusProtocol.GetSafeVerificationStatusResult result) {
        // The activity registers before the dialog opens so its events are received; repeated
        // calls do not register it twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        dialogManager.show(this, result);
    }

    void checkProcessToken(String processToken) {
        ContainerQueryValidateResultCallback callback = new ContainerQueryValidateResultCallback(this);
        SafeVerifyController controller = new SafeVerifyController();
        // A new controller is created for each query, and its callback is bound to this activity.
        controller.queryValidateResult(processToken, callback);
    }

    final void startHelperFlow(String token, String refreshToken) {
        if (verifyHelper == null) {
            verifyHelper = new ResignInController(this, token, refreshToken);
        }
        // The handler is set on every call, so the refresh outcome always reaches
        // handlerServerMessage.
        verifyHelper.setRefreshHandler(mHandler);
        verifyHelper.startTokenRefresh();
    }
}
